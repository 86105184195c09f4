package app.di.koin;

/** Koin 3.0's definition helper object, which the module definitions read (as {@code a}) and do not use. */
public final class Definitions {
    public static final Definitions a = new Definitions();

    private Definitions() {
    }
}
