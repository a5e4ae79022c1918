package app.entity

/**
 * Pairs a key with its last fetch time; equality compares both fields.
 */
data class RateLimitFetchTimestampEntity(
  val key: String,
  val lastFetchedTimestamp: Long
)
