package crypto;

import params.CipherParams;

import org.spongycastle.crypto.InvalidCipherTextException;

public interface BlockCipher
{
    /**
     * forEncryption picks the direction; only decrypt declares InvalidCipherTextException.
     */
    void init(boolean forEncryption, CipherParams params);

    byte[] encrypt(byte[] b);

    byte[] decrypt(byte[] b)
        throws InvalidCipherTextException;
}
