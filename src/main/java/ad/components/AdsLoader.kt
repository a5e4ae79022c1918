package ad.components

import ads.config3.PlaceholderConfig
import app.preload.PreloadAdsConfigUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as AppScope

/**
 * Loads the ad placeholder configs and hands them to the component provider
 * for preloading.
 *
 * Workflow:
 * 1 - [fetchAds] calls [PreloadAdsConfigUseCase.preloadAdsConfigIfEnabled]
 *     to resolve the configs.
 * 2 - Launches a new coroutine in [scope] that passes the config list to
 *     `PreloadArticleFeedSuspend` of the provider.
 *
 * @property repository   Supplies the placeholder configs.
 * @property scope        Coroutine scope the preload runs in.
 * @property provider     Exposes `PreloadArticleFeedSuspend`, which preloads the ads.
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
        val configs: List<PlaceholderConfig> = repository.preloadAdsConfigIfEnabled()
        // The preload is tied to scope rather than the caller, so cancelling the caller does not
        // stop it.
        scope.launch {
            // The top-level PreloadArticleFeedSuspend is called, not a member of provider.
            ad.components.PreloadArticleFeedSuspend(configs)
        }
    }
}
