package maps

/** A map entry of a key and its value. */
data class MapEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V>
