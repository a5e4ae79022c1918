package cache

/**
 * Pairs a cache key with its language.
 */
data class CacheHandlerEntity(val key: String, val language: String)
// Cache handler entity
