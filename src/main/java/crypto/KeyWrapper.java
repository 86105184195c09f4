/*
 * Contract with wrap and unwrap, each taking a CryptoKey and returning a WrappedKey.
 */
package crypto;

import keys.CryptoKey;

public interface KeyWrapper
{
    WrappedKey wrap(CryptoKey key);

    WrappedKey unwrap(CryptoKey wrappedKey);
}
