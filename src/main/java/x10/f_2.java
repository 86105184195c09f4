package x10;

import java.math.BigInteger;

import org.spongycastle.util.BigIntegers;
import org.spongycastle.util.test.FixedSecureRandom;

public class f_2 extends FixedSecureRandom {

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
    super(new FixedSecureRandom.Source[] {new FixedSecureRandom.BigInteger(BigIntegers.asUnsignedByteArray(new java.math.BigInteger(value, radix)))});
  }

  public f_2(byte[] bytes) {
    super(new FixedSecureRandom.Source[] {new FixedSecureRandom.BigInteger(bytes)});
  }

  public f_2(int sign, byte[] bytes) {
    super(new FixedSecureRandom.Source[] {new FixedSecureRandom.BigInteger(sign, bytes)});
  }
}
