package crypto;

import params.KeyParams;

/**
 * Keeps a {@link Signer} together with the parameters it was set up with.
 */
public class SignerHolder
{
    public final Signer signer;
    public final KeyParams keyParams;

    public SignerHolder(Signer signer, KeyParams keyParams)
    {
        this.signer = signer;
        this.keyParams = keyParams;
    }
}
