/*
 * Wraps a suspend call that resets one ad, by id, to its last provider.
 */
package app.garretix.dao

class MoveToLastAdProviderContinuation(
    val dao: GarretixDao,
    val adId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.resetAdToLastProvider(adId)
    }
}
