package app.di.koin;

/**
 * The definition kinds under the names the module files use (Koin 3.1 calls the first one
 * Singleton).
 */
public enum Kind {
    Single(org.koin.core.definition.Kind.Singleton),
    Factory(org.koin.core.definition.Kind.Factory),
    Scoped(org.koin.core.definition.Kind.Scoped);

    public final org.koin.core.definition.Kind koinKind;

    Kind(org.koin.core.definition.Kind koinKind) {
        this.koinKind = koinKind;
    }
}
