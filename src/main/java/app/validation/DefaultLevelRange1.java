/*
 * Subclass of BaseRange that passes fixed arguments, starting with 1 and 0, to its constructor.
 */
package app.validation;

public final class DefaultLevelRange1 extends BaseRange {
    public DefaultLevelRange1() {
        super(1, 0, false, false, false, 26, null);
    }
}
