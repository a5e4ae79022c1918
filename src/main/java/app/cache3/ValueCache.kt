/*
 * Keeps values by string key in a HashMap. get returns a value only when the requested class
 * matches its type, with primitive class objects matched to their boxed values. shared gives one
 * instance for common use.
 */
package app.cache3

class ValueCache {
    @JvmField
    val values = HashMap<String, Any?>()

    /**
     * Returns null for an absent key or a stored null, and throws IllegalArgumentException on a
     * type mismatch. For example, a stored 5L read with the primitive long class returns 5L, but
     * read with the primitive int class it throws.
     */
    operator fun get(c: Class<*>, key: String): Any? {
        synchronized(this) {
            if (values.containsKey(key)) {
                val cachedValue: Any = values[key] ?: return null
                // Primitive classes are accepted for their boxed values
                if (cachedValue is Long && c == Long::class.javaPrimitiveType ||
                    cachedValue is Float && c == Float::class.javaPrimitiveType ||
                    cachedValue is Boolean && c == Boolean::class.javaPrimitiveType ||
                    cachedValue is Int && c == Int::class.javaPrimitiveType ||
                    cachedValue is String && c == String::class.java ||
                    cachedValue::class.java == c
                ) {
                    return cachedValue
                }
                throw IllegalArgumentException("Default and storage type are not same")
            }
            return null
        }
    }

    companion object {
        /**
         * One process-wide instance.
         */
        @JvmField
        val shared: ValueCache = ValueCache()
    }
}
