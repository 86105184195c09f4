/*
 * Fixed random source for tests that replays given bytes, passed in directly or hex-decoded from a
 * string.
 */
package x10;

public class g_2 extends org.spongycastle.util.test.FixedSecureRandom {

  public g_2(String encoding) {
    super(new Source[] {new Data(org.spongycastle.util.encoders.Hex.decode(encoding))});
  }

  public g_2(byte[] encoded) {
    super(new Source[] {new Data(encoded)});
  }
}
