/*
 * Wraps a suspend call that moves one ad to its next provider, returning the DAO's result.
 */
package app.garretix.dao

class MoveToNextAdProviderContinuation(
    val dao: GarretixDao,
    val adId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return dao.moveToNextAdProviderOnFailed(adId)
    }
}
