/*
 * Subclass of BaseRange that passes fixed arguments, starting with 0 and 40, to its constructor.
 */
package app.validation;

public final class DefaultAgeRange40 extends BaseRange {
    public DefaultAgeRange40() {
        super(0, 40, false, false, false, 29, null);
    }
}
