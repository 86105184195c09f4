/*
 * Subclass of BaseRange that passes fixed arguments, starting with 4 and 16, to its constructor.
 */
package app.validation;

public final class DefaultRange4To16 extends BaseRange {
    public DefaultRange4To16() {
        super(4, 16, false, false, false, 4, null);
    }
}
