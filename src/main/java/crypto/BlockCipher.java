/*
 * Contract for a cipher set up for one direction by init, which then encrypts or decrypts whole
 * byte arrays; decryption may reject bad ciphertext.
 */
package crypto;

import org.spongycastle.crypto.CipherParameters;

import org.spongycastle.crypto.InvalidCipherTextException;

public interface BlockCipher
{
    void init(boolean forEncryption, CipherParameters params);

    byte[] encrypt(byte[] b);

    byte[] decrypt(byte[] b)
        throws InvalidCipherTextException;
}
