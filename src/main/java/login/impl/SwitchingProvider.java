/*
 * Single Provider class for DaggerLoginComponent that chooses what to build from its id; the
 * component wraps each instance in DoubleCheck, so each id's object is built once.
 */
package login.impl;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
  public final DaggerLoginComponent component;

  public final int id;

  public SwitchingProvider(DaggerLoginComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0 : return DaggerLoginComponent.getLoginKit(component);
      case 1 : return DaggerLoginComponent.getSessionClient(component);
      case 2 : return DaggerLoginComponent.getStorage(component);
      case 3 : return DaggerLoginComponent.getTokenManager(component);
      case 4 : return WeakMapFactory.provideWeakMap();
      // Any id outside 0 to 4 fails with AssertionError.
      default: throw new AssertionError(id);
    }
  }
}
