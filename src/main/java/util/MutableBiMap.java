/*
 * Mutable form of BiMap whose inverse is itself mutable. replaceValue takes a non-null key and
 * value and returns a nullable V.
 */
package util;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MutableBiMap<K, V> extends BiMap<K, V>, Map<K, V>, KMutableMap {
    @NotNull
    MutableBiMap<V, K> inverse();

    @Nullable
    V replaceValue(@NotNull K k, @NotNull V v);

    @Override
    @NotNull
    Set<V> values();
}
