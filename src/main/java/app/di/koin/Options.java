package app.di.koin;

/**
 * The options of one definition, in the form the module definitions of app/backend, app/di and
 * app/storage/di (written against Koin 3.0) pass them; {@link ModuleKt} applies them with Koin 3.1.
 */
public final class Options {
    public final boolean createdAtStart;
    public final boolean override;

    public Options(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }
}
