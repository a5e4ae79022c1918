/*
 * Reads ad providers and moves or resets an ad's provider fallback, all through FrontendAdDao.
 * Moves run one at a time under the shared FallbackDefaults.scope mutex, and each logs the
 * provider it lands on.
 */
package app.ads6

import ad.frontend.dao.FrontendAdDao
import ads.AdProviderEntity
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class ReadFeedAdFallbackDataSource(
    val frontendAdDao: FrontendAdDao
) {

    suspend fun findProviderById(id: String): AdProviderEntity? {
        // A missing ad gives null before any provider search.
        val adWithProviders = frontendAdDao.getAdWithProviders(id) ?: return null
        // The same id is used to load the ad and to match a provider key. If no provider's key
        // equals it, the result is null.
        return adWithProviders.adProviders.find { id == it.key }
    }

    suspend fun moveToNextFallback(adId: String): String? {
        // Shared lock so fallback moves do not interleave
        return FallbackDefaults.scope.withLock {
            // Returns the DAO's next provider id. That id may be null, and it is logged and
            // returned unchanged.
            val nextAdProviderId = frontendAdDao.moveToNextAdProviderOnFailed(adId)
            Timber.tag(TAG).i("Moving to next ad fallback for ad adId=$adId, nextAdProviderId=$nextAdProviderId")
            nextAdProviderId
        }
    }

    suspend fun resetFallbacks(ads: Set<String>) {
        // An empty set returns early, so the DAO is never called with no ids.
        if (ads.isEmpty()) return

        val updated = frontendAdDao.resetAdFallbacksToFirstAd(ads)
        // The count is the DAO's updated total, and nothing is logged when it is zero.
        if (updated > 0) {
            Timber.tag(TAG).i("Reset ad fallbacks for $updated ads")
        }
    }

    companion object {
        private const val TAG = "ReadFeedAdFallbackDataSource"
    }
}
