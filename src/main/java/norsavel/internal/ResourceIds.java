/*
 * Holds two consecutive integer id constants in a nested Ids class.
 */
package norsavel.internal;

public final class ResourceIds {
  public static final class Ids {
    public static final int firstId = 2131100434;
    public static final int secondId = 2131100435;
  }
}
