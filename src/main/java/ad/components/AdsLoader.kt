package ad.components

import ad.listeners.AdCallbacks
import app.feed.ads.FeedItem2
import app.preload.PreloadAdsConfigUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as AppScope

/**
 * Loads the ad placeholder configs and hands them to the component provider
 * for preloading.
 *
 * Workflow:
 * 1 - [fetchAds] calls [PreloadAdsConfigUseCase] to resolve the preloading ad items.
 * 2 - Launches a new coroutine in [scope] that requests those items from the provider.
 *
 * @property repository   Supplies the preloading ad items.
 * @property scope        Coroutine scope the preload runs in.
 * @property provider     Requests the ads and destroys those that fail.
 */
class AdsLoader(
    private val repository: PreloadAdsConfigUseCase,
    private val scope: AppScope,
    private val provider: AdComponentProviderImpl,
) {
    /**
     * Only resolving the configs is awaited; the preload runs in scope and may still be in
     * progress when this returns.
     */
    suspend fun fetchAds() {
        val items = repository().filterIsInstance<FeedItem2>()
        // The preload is tied to scope rather than the caller, so cancelling the caller does not
        // stop it.
        scope.launch {
            // A preloaded ad that fails to load is destroyed, so the article screen requests it
            // afresh.
            provider.requestAds(items, "preload_article_feed", null) { adConfig ->
                AdCallbacks(onFailed = { provider.preloadAds(setOfNotNull(adConfig)) })
            }
        }
    }
}
