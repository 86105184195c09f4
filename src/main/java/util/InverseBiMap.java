/*
 * HashBiMap view built from the given forward and backward maps. It keeps a reference to the map
 * it inverts, so inverse returns that original instead of creating another view.
 */
package util;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class InverseBiMap extends HashBiMap {
    public final HashBiMap original;

    public InverseBiMap(HashBiMap hashBiMap, Map forward, Map backward) {
        super(forward, backward);
        this.original = hashBiMap;
    }

    @Override
    @NotNull
    public MutableBiMap inverse() {
        return this.original;
    }
}
