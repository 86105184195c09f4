/*
 * Subclass of BaseRange that passes fixed arguments, starting with 0 and 24, to its constructor.
 */
package app.validation;

public final class DefaultAgeRange24 extends BaseRange {
    public DefaultAgeRange24() {
        super(0, 24, false, false, false, 29, null);
    }
}
