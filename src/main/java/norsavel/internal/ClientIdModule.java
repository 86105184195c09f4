package norsavel.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the app's client id from a {@link KitConfig}. */
public abstract class ClientIdModule implements Factory {
  /** Returns the client id of the given {@link KitConfig}. */
  public static String provideClientId(KitConfig config) {
    // Throws if the config has no client id, rather than providing null.
    return Preconditions.checkNotNullFromProvides(config.clientId);
  }
}
