/*
 * Loads, shows and refreshes a bottom banner ad, running all work on appScope. showBanner stores
 * the component provider and hands itself and the caller's callbacks to provideBannerCoroutine.
 * requestBannerRefresh reads the banner configuration for a screen and starts at most one refresh
 * timer, keeping its job in refreshHandle.job. cancelBannerRefresh cancels that job and clears it,
 * so a later refresh request can start a new timer.
 */
package ad.components

import app.events.AppEventListener
import app.feed.ads.FeedItem2
import app.feed.ads.SimpleFeedItem
import data.remote.FeedItemType
import data.remote.FeedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ad.tracker.AdHolder
import ad.tracker.AdLoadTimerStartCoroutine
import app.banner.RetractableBannerAdConfiguration

class BottomBannerProvider(
    internal val appScope: CoroutineScope,
    internal val mainScope: CoroutineScope,
    internal val adsConfigurationRepository: FeedRepository,
    private val refreshHandle: AdHolder,
) {
    var onBannerLoaded: (FeedItem2?) -> Unit = {}
    lateinit var componentProvider: AdComponentProviderImpl

    /**
     * Compares the description of the configured ad with the given ad's description. A missing
     * configuration or ad item yields null, which matches only when ad.description is also null.
     */
    suspend fun isAdCurrent(feedItemType: FeedItemType, ad: FeedItem2): Boolean =
        (adsConfigurationRepository.loadFeedByType(feedItemType) as RetractableBannerAdConfiguration?)?.adItem?.description == ad.description

    fun showBanner(
        bannerScreen: FeedItemType,
        adComponentProvider: AdComponentProviderImpl,
        description: String,
        adAction: AppEventListener,
        onAdLoadedRequest: (FeedItem2?, Boolean) -> Unit,
        onRemoveAd: () -> Unit,
        extra: Map<String, String>?,
    ) {
        // Set before the launch so code reaching componentProvider through this instance finds it
        // initialised; reading it before any showBanner call throws.
        this.componentProvider = adComponentProvider
        appScope.launch {
            provideBannerCoroutine(
                value = this@BottomBannerProvider,
                request = bannerScreen,
                callback = onAdLoadedRequest,
                onRefresh = onRemoveAd,
                placement = description,
                analytics = adAction,
                extras = extra.orEmpty()
            )
        }
    }

    fun requestBannerRefresh(bannerScreen: FeedItemType) {
        appScope.launch {
            (adsConfigurationRepository.loadFeedByType(bannerScreen) as RetractableBannerAdConfiguration?)?.takeIf {
                // A refresh timer starts only for a retractable banner whose ad item is a
                // SimpleFeedItem; any other configuration, or none, does nothing.
                it.shouldShowRetractableBanner && it.adItem is SimpleFeedItem
            }
                ?.let {
                    val tracker = ImpressionTracker(it, this@BottomBannerProvider)
                    // Starts the refresh timer only if none is running yet
                    refreshHandle.job = refreshHandle.job
                        ?: CoroutineScope(coroutineContext).launch {
                            AdLoadTimerStartCoroutine(
                                it.refreshingTimeSeconds.value,
                                refreshHandle,
                                tracker
                            ).run()
                        }
                }
        }
    }

    fun cancelBannerRefresh() {
        refreshHandle.job?.cancel(null)
        // Clearing the handle lets the null check in requestBannerRefresh start a fresh timer next
        // time.
        refreshHandle.job = null
    }
}
