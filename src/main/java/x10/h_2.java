/*
 * Supplies entropy sources that all draw on one shared SecureRandom. Each source from get reports
 * the requested bit count and the prediction-resistance flag given to the constructor.
 */
package x10;

import java.security.SecureRandom;

/** A source that generates values using a secure random generator. */
public class h_2 implements org.spongycastle.crypto.prng.EntropySourceProvider {

  public final boolean b;
  public final SecureRandom a = new SecureRandom();

  public h_2(boolean strict) {
    this.b = strict;
  }

  @Override
  public org.spongycastle.crypto.prng.EntropySource get(final int bits) {
    return new org.spongycastle.crypto.prng.EntropySource() {

      @Override
      public byte[] getEntropy() {
        // Bits are rounded up to whole bytes: 12 bits gives (12 + 7) / 8 = 2 bytes, so a caller
        // may get a few more bits than it asked for.
        byte[] entropy = new byte[(bits + 7) / 8];
        h_2.this.a.nextBytes(entropy);
        return entropy;
      }

      @Override
      public boolean isPredictionResistant() {
        return h_2.this.b;
      }

      @Override
      public int entropySize() {
        return bits;
      }
    };
  }
}
