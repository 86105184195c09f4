/*
 * Declares a contract that exposes a boolean through f(), a Throwable through a(), and toString.
 */
package x10;

public interface i_2 {

  boolean f();

  Throwable a();

  String toString();
}
