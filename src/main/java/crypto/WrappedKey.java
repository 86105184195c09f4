/*
 * Pairs a CryptoKey with a byte blob. The blob is cloned on construction and again in getData, so
 * neither the constructor's argument nor a returned array is the stored one.
 */
package crypto;

import org.spongycastle.util.Arrays;

import keys.CryptoKey;

public class WrappedKey
{
    public final CryptoKey key;
    public final byte[]    data;

    public WrappedKey(CryptoKey key, byte[] blob)
    {
        this.key = key;
        this.data = Arrays.clone(blob);
    }

    public CryptoKey getKey()
    {
        return key;
    }

    public byte[] getData()
    {
        return Arrays.clone(data);
    }
}
