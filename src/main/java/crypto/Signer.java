package crypto;

import params.CipherParams;

public interface Signer
{
    void init(boolean forSigning, CipherParams params);

    byte[] sign(byte[] src);

    /**
     * verify returns a boolean and declares no checked exception, unlike BlockCipher.decrypt.
     */
    boolean verify(byte[] src, byte[] sig);
}
