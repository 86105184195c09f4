/*
 * Dagger factory that returns a new empty weak listener map on each get; it holds no state, so one
 * shared instance is enough.
 */
package login.impl;

import java.util.WeakHashMap;

import ki.LoginListener;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WeakMapFactory implements Factory<WeakHashMap<LoginListener, Void>> {
  @Override
  public WeakHashMap<LoginListener, Void> get() {
    return provideWeakMap();
  }

  public static WeakHashMap<LoginListener, Void> provideWeakMap() {
    return Preconditions.checkNotNullFromProvides(LoginModule.provideWeakMap());
  }

  public static WeakMapFactory create() {
    // Returns the shared instance from WeakMapHolder rather than a new factory.
    return WeakMapHolder.getFactory();
  }
}
