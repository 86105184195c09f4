package util;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A MutableBiMap kept in two maps: forward (key to value) and backward (value to key). Every
 * change goes through put or remove, which update both, so each value belongs to one key.
 */
public class HashBiMap<K, V> extends AbstractMap<K, V> implements MutableBiMap<K, V> {
    public final Map<K, V> forward;
    public final Map<V, K> backward;

    public HashBiMap(Map<K, V> forward, Map<V, K> backward) {
        this.forward = forward;
        this.backward = backward;
    }

    public HashBiMap() {
        this(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    @Override
    public V get(Object key) {
        return forward.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return forward.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return backward.containsKey(value);
    }

    /**
     * Throws IllegalArgumentException when the value already belongs to another key.
     */
    @Override
    public V put(K key, V value) {
        if (backward.containsKey(value) && !java.util.Objects.equals(backward.get(value), key)) {
            throw new IllegalArgumentException("value already present: " + value);
        }
        boolean had = forward.containsKey(key);
        V old = forward.put(key, value);
        if (had) {
            backward.remove(old);
        }
        backward.put(value, key);
        return old;
    }

    @Override
    public V remove(Object key) {
        if (!forward.containsKey(key)) {
            return null;
        }
        V old = forward.remove(key);
        backward.remove(old);
        return old;
    }

    @Override
    public void clear() {
        forward.clear();
        backward.clear();
    }

    @Override
    @NotNull
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.unmodifiableSet(forward.entrySet());
    }

    @Override
    @NotNull
    public Set<V> values() {
        return Collections.unmodifiableSet(backward.keySet());
    }

    /**
     * A view over the same two maps with their roles swapped, so changes show through both ways.
     */
    @Override
    @NotNull
    public MutableBiMap<V, K> inverse() {
        return new InverseBiMap(this, backward, forward);
    }

    /**
     * Gives the key a new value only when the key is present; returns the old value or null.
     */
    @Override
    @Nullable
    public V replaceValue(@NotNull K k, @NotNull V v) {
        return forward.containsKey(k) ? put(k, v) : null;
    }
}
