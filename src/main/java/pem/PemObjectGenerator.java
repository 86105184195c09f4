/*
 * Supplies a PemObject on demand, the input that PemWriter.writeObject takes.
 */
package pem;

import org.spongycastle.util.io.pem.PemGenerationException;

public interface PemObjectGenerator {
    PemObject generate() throws PemGenerationException;
}
