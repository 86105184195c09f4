package util;

import en.KMutableMap;

import java.util.Map;
import java.util.Set;

import st.NotNull;
import st.Nullable;

/**
 * The mutable form of BiMap. Its inverse is also mutable.
 */
public interface MutableBiMap<K, V> extends BiMap<K, V>, Map<K, V>, KMutableMap {
    @NotNull
    MutableBiMap<V, K> inverse();

    /**
     * The result may be null. Both the key and the new value must be non-null.
     */
    @Nullable
    V replaceValue(@NotNull K k, @NotNull V v);

    @Override
    @NotNull
    Set<V> values();
}
