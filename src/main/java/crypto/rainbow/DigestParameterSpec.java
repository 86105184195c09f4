package crypto.rainbow;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Digest parameter specification naming a digest algorithm.
 */
public class DigestParameterSpec implements AlgorithmParameterSpec
{
    /**
     * The no-argument constructor uses this name.
     */
    public static final String DEFAULT_ALGORITHM = "SHA512-256";
    public static final String SHA3_256_ALGORITHM = "SHA3-256";

    public final String algorithm;

    /**
     * Default constructor.
     */
    public DigestParameterSpec()
    {
        this(DEFAULT_ALGORITHM);
    }

    /**
     * Constructor.
     *
     * @param algorithm Digest algorithm name.
     */
    public DigestParameterSpec(String algorithm)
    {
        // The name is stored without any check, so null or an unknown algorithm is accepted here.
        this.algorithm = algorithm;
    }

    /**
     * Return the digest algorithm name.
     *
     * @return The digest algorithm name.
     */
    public String getAlgorithm()
    {
        return algorithm;
    }
}
