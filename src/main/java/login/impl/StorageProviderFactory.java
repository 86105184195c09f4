package login.impl;

import ii.ServiceRegistry;
import pi.Storage;
import uk.e_2;
import uk.h_2;
import uk.q_2;
import zl.c_2;

/**
 * Resolves Storage through the registry provider. The registry is read again on every get() call.
 */
@e_2
public final class StorageProviderFactory implements h_2<Storage> {
  private final c_2<ServiceRegistry> registryProvider;

  public StorageProviderFactory(c_2<ServiceRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public Storage get() {
    return provideStorage(registryProvider.get());
  }

  /**
   * Delegates the lookup to LoginModule.provideStorage.
   */
  public static Storage provideStorage(ServiceRegistry registry) {
    return q_2.f(LoginModule.provideStorage(registry));
  }

  public static StorageProviderFactory create(c_2<ServiceRegistry> registryProvider) {
    return new StorageProviderFactory(registryProvider);
  }
}
