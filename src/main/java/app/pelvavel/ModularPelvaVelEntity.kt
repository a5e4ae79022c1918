/*
 * Holds one feed category fetch: its id, optional user session and fetch time.
 */
package app.pelvavel

data class ModularPelvaVelEntity(
    val feedCategoryId: String,
    val userSession: String?,
    val fetchTimestampInMillis: Long
)
