/*
 * Wraps a suspend call that resets one ad, by id, to its first provider.
 */
package app.garretix.dao

class ResetAdContinuation(
    val dao: GarretixDao,
    val adId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.resetAdToFirstProvider(adId)
    }
}
