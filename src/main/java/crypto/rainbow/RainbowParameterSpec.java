/*
 * Holds the Rainbow layer boundary values v1 < v2 < ... and derives the layer count and the span
 * from them.
 */
package crypto.rainbow;

import java.security.spec.AlgorithmParameterSpec;

public class RainbowParameterSpec
    implements AlgorithmParameterSpec
{
    public int[] layers;

    public static final int[] DEFAULT_LAYERS = new int[]{6, 12, 17, 22, 33};

    /**
     * Constructor with a layer array.
     *
     * @param layers vi for i-th layer
     */
    public RainbowParameterSpec(int[] layers)
    {
        this.layers = layers;
        validate();
    }

    /**
     * Constructor with default layer array {6, 12, 17, 22, 33}
     */
    public RainbowParameterSpec()
    {
        this.layers = DEFAULT_LAYERS;
    }

    /**
     * Requires a non-null, strictly increasing array of at least two values. An empty or
     * one-element array throws, and so does {6, 6}.
     */
    public final void validate()
    {
        if (layers == null)
        {
            throw new IllegalArgumentException("no layers defined.");
        }
        if (layers.length > 1)
        {
            for (int i = 0; i < layers.length - 1; i++)
            {
                if (layers[i] >= layers[i + 1])
                {
                    throw new IllegalArgumentException("v[i] has to be smaller than v[i+1]");
                }
            }
        }
        else
        {
            throw new IllegalArgumentException("Rainbow needs at least 1 layer, such that v1 < v2.");
        }
    }

    public int getRange()
    {
        // Difference between the last and first boundary; for the defaults, 33 - 6 = 27.
        return layers[layers.length - 1] - layers[0];
    }

    public int getLayerCount()
    {
        // Layers lie between consecutive boundaries, so the five default values give four layers.
        return layers.length - 1;
    }

    public int[] getLayers()
    {
        // Returns a clone, so callers cannot change the stored array through it.
        return org.spongycastle.util.Arrays.clone(layers);
    }
}
