/*
 * Carries a Rainbow public key as a variable count, two short matrices and a short vector. These
 * are stored by reference and returned by the getters without copies or checks.
 */
package crypto.rainbow;

import java.security.spec.KeySpec;

public class RainbowPublicKeySpec
    implements KeySpec
{
    public short[][] matrixA;
    public short[] vector;
    public short[][] matrixB;
    public int numVars;

    /**
     * Constructor with the components of the public key.
     */
    public RainbowPublicKeySpec(int numVars, short[][] matrixA, short[][] matrixB, short[] vector)
    {
        // numVars is kept as given and is not checked against the matrix sizes.
        this.numVars = numVars;
        this.matrixA = matrixA;
        this.matrixB = matrixB;
        this.vector = vector;
    }

    public short[][] getMatrixA()
    {
        return matrixA;
    }

    public short[] getVector()
    {
        return vector;
    }

    public short[][] getMatrixB()
    {
        return matrixB;
    }

    public int getNumVars()
    {
        return numVars;
    }
}
