/*
 * Bridges Google SDK ad events to caller callbacks and to a Compose loading state for one ad
 * request. When the request has an id, each load result is reported to AdEventTracker. A
 * successful load also refreshes the slot's creative id in AdSlotRegistry and gives onLoaded a
 * data map. For native configs that map is paidData; for the other listed types it comes from the
 * registered view's response info. Reloads of a slot that already had a creative id also trigger
 * onOpportunity and a layout pass.
 */
package ads.banner

import ads.config3.AdRequestInfo
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import ads.config3.MpuConfig
import ads.config3.NativeConfig
import ads.config3.NimbusAdConfig
import ads.config3.PlaceholderConfig
import ads.config3.SponsoredBannerConfig
import ads.config3.SponsoredMpuConfig
import ads.config3.TaboolaSponsoredBannerConfig
import ads.config3.TaboolaSponsoredGroupItemConfig
import ads.config3.TaboolaSponsoredMpuConfig
import ads.config3.ValuationEngineBannerConfig
import ads.core.AdLoadingState
import androidx.compose.runtime.mutableStateOf
import app.ads.google.AdSlotRegistry
import ads3.AdInfoMapper
import timber.log.Timber
import tracking.AdEventTracker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import java.util.UUID

class GoogleAdListener(
    val ad: AdRequestInfo,
    val onClick: () -> Unit,
    val onFailed: (String) -> Unit,
    val onLoaded: (Map<String, String>) -> Unit,
    val onImpression: () -> Unit,
    val onOpportunity: () -> Unit,
) : AdListener() {
    /**
     * This is Compose state, so composables that read it recompose on each change; it starts as
     * loading and not shown.
     */
    val loadingState = mutableStateOf(value = AdLoadingState(isLoading = true, isShown = false))
    /**
     * NativeAdLoadListener fills this with mediation info. For native configs it is exactly what
     * onLoaded receives, and it stays empty if never set.
     */
    var paidData: Map<String, String> = emptyMap()

    fun markLoading() {
        loadingState.value = loadingState.value.copy(isLoading = true)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        onClick()
        Timber.tag("GoogleAds").d("Google ad clicked: $ad")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        (ad.id)?.let { it ->
            AdEventTracker.trackLoadResult(id = it, isFailed = true)
        }
        this.onFailed(error.message)
        // A failure clears isShown but leaves isLoading as it was.
        loadingState.value = loadingState.value.copy(isShown = false)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Timber.tag("GoogleAds").d("Google ad impression: $ad")
        onImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        (ad.id).let { it ->
            if(it != null) {
                AdEventTracker.trackLoadResult(id = it, isFailed = false)
            }
        }
        // The creative id is read before it is replaced, and this old value decides the
        // opportunity branch below.
        val holderData = AdSlotRegistry.instance.get(ad)
        val existingCreativeId = holderData?.creativeId
        // An ad that already had a creative id gets a fresh one
        if (existingCreativeId != null) {
            AdSlotRegistry.instance.get(ad)?.let { data ->
                AdSlotRegistry.instance.replaceIfPresent(ad, data.copy(creativeId = UUID.randomUUID().toString()))
            }
        }
        loadingState.value = loadingState.value.copy(isLoading = false, isShown = true)
        when (ad) {
            is GoogleNativeConfig -> {
                onLoaded(paidData)
            }
            is GoogleMpuConfig, is GoogleBannerConfig, is GoogleAdaptiveBannerConfig, is SponsoredBannerConfig, is SponsoredMpuConfig, is MpuConfig, is ValuationEngineBannerConfig, is PlaceholderConfig, is NativeConfig, is NimbusAdConfig, is TaboolaSponsoredBannerConfig, is TaboolaSponsoredMpuConfig, is TaboolaSponsoredGroupItemConfig -> {
                val responseMap = AdSlotRegistry.instance.get(ad)
                responseMap?.adView?.responseInfo?.let {
                    onLoaded(AdInfoMapper.mediationInfoMap(it))
                } ?: onLoaded(emptyMap())
                // This fires only when the id read earlier was non-blank; a blank id is still
                // replaced above but does not count as an opportunity. Dispatching a global layout
                // makes the view's tree observers run again.
                if(existingCreativeId.isNullOrBlank().not()){
                    onOpportunity()
                    AdSlotRegistry.instance.get(ad)?.let { holderData ->
                        holderData.adView?.viewTreeObserver?.dispatchOnGlobalLayout()
                    }
                }
            }
        }
    }

    override fun onAdOpened() {
        super.onAdOpened()
        Timber.tag("GoogleAds").d("Google ad opened: $ad")
    }
}
