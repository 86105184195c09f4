package keys;

/**
 * A key handed to a {@link crypto.KeyWrapper} or kept by a {@link crypto.KeySigner}.
 */
public interface CryptoKey
{
}
