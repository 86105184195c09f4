package util

/**
 * A two-way table between a value and the button id (or label) that stands for it: look the id up
 * by value, and the value by id through [inverse].
 */
class ButtonIdMap<K, V> private constructor(forward: MutableMap<K, V>, backward: MutableMap<V, K>) :
    HashBiMap<K, V>(forward, backward) {

    companion object {
        fun <K, V> of(vararg pairs: Pair<K, V>): ButtonIdMap<K, V> = from(pairs.toMap())

        /** Throws IllegalArgumentException when two keys share a value. */
        @JvmName("fromMap")
        fun <K, V> from(map: Map<K, V>): ButtonIdMap<K, V> =
            ButtonIdMap<K, V>(LinkedHashMap(), LinkedHashMap()).apply { putAll(map) }
    }
}
