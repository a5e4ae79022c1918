/*
 * Pairs a key with the Long timestamp of its last fetch.
 */
package app.entity

data class RateLimitFetchTimestampEntity(
  @JvmField val key: String,
  @JvmField val lastFetchedTimestamp: Long
)
