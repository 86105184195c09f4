package crypto;

import util.ByteArrays;

import keys.CryptoKey;

public class WrappedKey
{
    public final CryptoKey key;
    public final byte[]    data;

    /**
     * key is stored as given; blob passes through ByteArrays.copy first.
     */
    public WrappedKey(CryptoKey key, byte[] blob)
    {
        this.key = key;
        this.data = ByteArrays.copy(blob);
    }

    public CryptoKey getKey()
    {
        return key;
    }

    public byte[] getData()
    {
        return ByteArrays.copy(data);
    }
}
