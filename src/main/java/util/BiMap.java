/*
 * Map with a reversible view: inverse swaps keys and values, and values is typed as a Set.
 */
package util;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface BiMap<K, V> extends Map<K, V>, KMappedMarker {
    @NotNull
    BiMap<V, K> inverse();

    @NotNull
    Set<V> values();
}
