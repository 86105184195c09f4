package params;

/**
 * Parameters a {@link crypto.SignerHolder} keeps beside its signer.
 */
public interface KeyParams
{
}
