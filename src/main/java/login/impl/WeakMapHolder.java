/*
 * Holds the one shared WeakMapFactory instance, created when the class loads.
 */
package login.impl;

public abstract class WeakMapHolder {
  public static final WeakMapFactory INSTANCE = new WeakMapFactory();
  public static WeakMapFactory getFactory() { return INSTANCE; }
}
