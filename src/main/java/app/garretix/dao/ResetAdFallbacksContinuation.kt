/*
 * Wraps a suspend call that resets fallbacks for a set of ad ids, returning the DAO's result.
 */
package app.garretix.dao

class ResetAdFallbacksContinuation(
    val dao: GarretixDao,
    val adIds: Set<String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return dao.resetAdFallbacksToFirstAd(adIds)
    }
}
