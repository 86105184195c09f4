/*
 * Carries the parts of a Rainbow private key as passed in: two matrices with their vectors, a
 * pivots array and the spongycastle Layer components, all exposed through getters.
 */
package crypto.rainbow;

import java.security.spec.KeySpec;

public class RainbowPrivateKeySpec implements KeySpec
{

    public short[][] matrixA;
    public short[] vectorB;
    public short[][] matrixC;
    public short[] vectorD;
    public int[] pivots;
    public org.spongycastle.pqc.crypto.rainbow.Layer[] components;

    /**
     * Constructor with the components of the private key (A, b, C, d, pivots, components).
     */
    public RainbowPrivateKeySpec(short[][] matrixA, short[] vectorB, short[][] matrixC, short[] vectorD, int[] pivots, org.spongycastle.pqc.crypto.rainbow.Layer[] components)
    {
        // Arrays are stored by reference with no copy or validation, so later changes the caller
        // makes show through every getter.
        this.matrixA = matrixA;
        this.vectorB = vectorB;
        this.matrixC = matrixC;
        this.vectorD = vectorD;
        this.pivots = pivots;
        this.components = components;
    }

    public short[] getVectorB()
    {
        return vectorB;
    }

    public short[] getVectorD()
    {
        return vectorD;
    }

    public short[][] getMatrixA()
    {
        return matrixA;
    }

    public short[][] getMatrixC()
    {
        return matrixC;
    }

    public org.spongycastle.pqc.crypto.rainbow.Layer[] getComponents()
    {
        return components;
    }

    public int[] getPivots()
    {
        return pivots;
    }
}
