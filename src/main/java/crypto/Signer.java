/*
 * Contract for signing byte arrays and verifying a signature against them after init.
 */
package crypto;

import org.spongycastle.crypto.CipherParameters;

public interface Signer
{
    void init(boolean forSigning, CipherParameters params);

    byte[] sign(byte[] src);

    boolean verify(byte[] src, byte[] sig);
}
