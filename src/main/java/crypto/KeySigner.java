/*
 * A Signer that also exposes the CryptoKey it works with.
 */
package crypto;

import keys.CryptoKey;

public interface KeySigner
    extends Signer
{
    CryptoKey getKey();
}
