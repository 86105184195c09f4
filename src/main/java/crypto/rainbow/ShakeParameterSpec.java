package crypto.rainbow;

import java.security.spec.AlgorithmParameterSpec;

public class ShakeParameterSpec
    implements AlgorithmParameterSpec
{

    public static final String SHAKE256_ALGORITHM = "SHAKE256";

    public static final String SHAKE128_ALGORITHM = "SHAKE128";

    public static final String SHA512_ALGORITHM = "SHA512";

    public static final String SHA256_ALGORITHM = "SHA256";

    public final int l;
    public final String algorithm;

    /**
     * @param l         The output length of the hash function to be generated.
     * @param algorithm The underlying algorithm, SHAKE128, SHAKE256, SHA256 or SHA512.
     */
    public ShakeParameterSpec(int l, String algorithm)
    {
        // Neither the length nor the algorithm name is checked, so a mismatched pair is accepted
        // here.
        this.l = l;
        this.algorithm = algorithm;
    }

    public int getOutputLength()
    {
        return l;
    }

    public String getAlgorithm()
    {
        return algorithm;
    }
}
