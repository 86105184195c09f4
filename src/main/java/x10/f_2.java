package x10;

import java.math.BigInteger;

public class f_2 extends a_2 {

  /**
   * @param value The decimal string.
   */
  public f_2(String value) {
    this(value, 10);
  }

  /**
   * @param value The string.
   * @param radix The radix to be used to interpret the value.
   */
  public f_2(String value, int radix) {
    // BigInteger rejects empty, malformed or out-of-radix input, so bad strings fail here; "ff" in
    // radix 16 parses to 255.
    super(new a_2.e_2[] {new a_2.a_3(t10.b_2.b(new BigInteger(value, radix)))});
  }

  public f_2(byte[] bytes) {
    super(new a_2.e_2[] {new a_2.a_3(bytes)});
  }

  public f_2(int sign, byte[] bytes) {
    super(new a_2.e_2[] {new a_2.a_3(sign, bytes)});
  }
}
