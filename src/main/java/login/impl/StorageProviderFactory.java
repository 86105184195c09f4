/*
 * Dagger factory that, on every get, asks the ServiceRegistry from its provider for the Storage
 * class through LoginModule.
 */
package login.impl;

import ii.ServiceRegistry;
import pi.Storage;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class StorageProviderFactory implements Factory<Storage> {
  private final Provider<ServiceRegistry> registryProvider;

  public StorageProviderFactory(Provider<ServiceRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public Storage get() {
    return provideStorage(registryProvider.get());
  }

  public static Storage provideStorage(ServiceRegistry registry) {
    // A null lookup result throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(LoginModule.provideStorage(registry));
  }

  public static StorageProviderFactory create(Provider<ServiceRegistry> registryProvider) {
    return new StorageProviderFactory(registryProvider);
  }
}
