/*
 * Declares a contract pairing a name with an i_2 value returned from a().
 */
package x10;

public interface e_2 {

  i_2 a();

  String getName();
}
