/*
 * Wraps a KeySigner in a SignerHolder and keeps a typed reference to it, so that getKey can return
 * the signer's CryptoKey.
 */
package crypto;

import params.KeyParams;

import keys.CryptoKey;

public class KeySignerHolder
    extends SignerHolder
{
    public final KeySigner signer;

    public KeySignerHolder(KeySigner signer, KeyParams keyParams)
    {
        super(signer, keyParams);

        this.signer = signer;
    }

    public CryptoKey getKey()
    {
        return signer.getKey();
    }
}
