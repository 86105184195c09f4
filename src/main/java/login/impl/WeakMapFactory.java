package login.impl;

import java.util.WeakHashMap;

import ki.LoginListener;
import uk.e_2;
import uk.h_2;
import uk.q_2;

@e_2
public final class WeakMapFactory implements h_2<WeakHashMap<LoginListener, Void>> {
  @Override
  public WeakHashMap<LoginListener, Void> get() {
    return provideWeakMap();
  }

  /**
   * LoginModule.provideWeakMap builds a new empty map on every call.
   */
  public static WeakHashMap<LoginListener, Void> provideWeakMap() {
    return q_2.f(LoginModule.provideWeakMap());
  }

  public static WeakMapFactory create() {
    return WeakMapHolder.getFactory();
  }
}
