/*
 * Shows, preloads and tears down Google ads, keeping each ad in one of two registries: one for
 * banner, MPU and adaptive banner slots and one for native slots. update loads an ad only when its
 * registry already holds a slot in the PLACEHOLDER state; it marks that slot loading and hands it
 * to the view or native loader. AdView renders the item composable for the config type and passes
 * it the same registries. setActiveSlots destroys the views whose entries match the criteria and
 * drops those entries. destroy releases every view in both registries.
 */
package ads.compose

import ads.config3.AdRequestInfo
import ads.config3.GoogleAdConfig
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import ads.core.AdCriteria
import ads.core.AdState
import ads.banner.GoogleAdItem
import ads.banner.GoogleNativeItem
import ads.banner.GoogleAdaptiveItem
import ads.banner.createAdView
import ads.banner.loadNativeAd
import app.ads.google.AdSlotRegistry
import app.ads.google.AdHolderRegistry
import app.ads.google.GoogleNativeHolderData
import app.coroutines.CoroutineDispatchers
import app.googleads.GoogleAdSizes
import app.adslot.BannerAdSlot
import optionals.orNull
import app.events.listen.EventListener
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import logging.Logger2 as Logger
import privacy.ConsentManager
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.content.Context
import com.google.android.gms.ads.AdSize
import android.view.ViewGroup
import ad.listeners.AdCallbacks
import java.util.Optional

/**
 * Handles Google configs only; the optional Amazon listener goes to non-native rendering and
 * loading, never to native ads.
 */
class GoogleAdViewProviderImpl(
    private val context: Context,
    private val googleNonNativeAdsHolder: AdSlotRegistry,
    private val googleNativeAdsHolder: AdHolderRegistry,
    private val admobInspector: AdmobInspector,
    private val criteria: AdCriteria,
    private val adSizeProvider: GoogleAdSizes,
    dispatchers: CoroutineDispatchers,
    private val cmp: ConsentManager,
    private val amazonAdsProvider: Optional<EventListener>,
) : BannerAdSlot {

    /**
     * Only runs the inspector; no ad is requested here.
     */
    override fun initialize() {
        admobInspector.inspectAll()
    }

    @Composable
    override fun AdView(
        adConfig: AdRequestInfo,
        content: @Composable () -> Unit,
        adCallbacks: AdCallbacks,
        screenInteractionStore: Interaction,
        obstructionStore: ObstructionStore,
        screenId: String?,
        modifier: Modifier
    ) {
        Logger.tag("GoogleAds")
        Logger.log("Showing AdMob ad: $adConfig")

        // An empty Optional becomes null for the item composables.
        val amazonAdHandler: EventListener? = amazonAdsProvider.orNull()

        // Banner and MPU share GoogleAdItem; the adaptive and native items also get the size
        // provider and screen id. Any non-Google config draws nothing, not even content.
        when (adConfig) {
            is GoogleBannerConfig -> {
                GoogleAdItem(adConfig, googleNonNativeAdsHolder, adCallbacks,
                    screenInteractionStore, obstructionStore, modifier.wrapContentSize(), content, amazonAdHandler)
            }

            is GoogleMpuConfig -> {
                GoogleAdItem(adConfig, googleNonNativeAdsHolder, adCallbacks,
                    screenInteractionStore, obstructionStore, modifier.wrapContentSize(), content, amazonAdHandler)
            }

            is GoogleAdaptiveBannerConfig -> {
                GoogleAdaptiveItem(adConfig, googleNonNativeAdsHolder, adCallbacks, adSizeProvider,
                    screenInteractionStore, obstructionStore, screenId, modifier.wrapContentSize(), content, amazonAdHandler)
            }

            is GoogleNativeConfig -> {
                GoogleNativeItem(
                    adConfig, adCallbacks, googleNativeAdsHolder, screenInteractionStore,
                    obstructionStore, adSizeProvider, screenId, content, modifier
                )
            }

            else -> {}
        }
    }

    override fun update(adConfig: AdRequestInfo, adCallbacks: AdCallbacks, screenId: String?) {
        // Any non-Google config is ignored.
        if (adConfig !is GoogleAdConfig) return

        // True only when the registry has an entry in PLACEHOLDER; a missing entry gives null ==
        // PLACEHOLDER, which is false, so nothing loads for a config that was never registered.
        @Suppress("UnnecessaryVariable") val shouldLoad = when (adConfig) {
            is GoogleNativeConfig -> googleNativeAdsHolder[adConfig]?.state == AdState.PLACEHOLDER
            is GoogleBannerConfig, is GoogleMpuConfig, is GoogleAdaptiveBannerConfig -> {
                googleNonNativeAdsHolder[adConfig]?.state == AdState.PLACEHOLDER
            }
        }

        Logger.tag("GoogleAds")
        Logger.log("Google ad preloading: $shouldLoad (preloaded=${!shouldLoad}): $adConfig")

        Logger.tag("GoogleAds")
        Logger.log("Should preload ad = $shouldLoad for $adConfig")

        // Only PLACEHOLDER slots get past this point.
        if (!shouldLoad) return

        val amazonEventListener: EventListener? = amazonAdsProvider.orNull()

        when (adConfig) {
            is GoogleMpuConfig -> {
                val slot = googleNonNativeAdsHolder.getOrCreateSlot(adConfig, adCallbacks)
                // The slot is marked loading before the view is created and handed the slot.
                slot.markLoading()
                // MPU and banner use fixed AdMob sizes; only adaptive and native ask the size
                // provider.
                createAdView(adConfig, googleNonNativeAdsHolder, AdSize.MEDIUM_RECTANGLE,
                    context, slot, adCallbacks.onEvent, adCallbacks.onClose, amazonEventListener)
            }

            is GoogleBannerConfig -> {
                val slot = googleNonNativeAdsHolder.getOrCreateSlot(adConfig, adCallbacks)
                slot.markLoading()
                createAdView(adConfig, googleNonNativeAdsHolder, AdSize.BANNER, context,
                    slot, adCallbacks.onEvent, adCallbacks.onClose, amazonEventListener)
            }

            is GoogleAdaptiveBannerConfig -> {
                val slot = googleNonNativeAdsHolder.getOrCreateSlot(adConfig, adCallbacks)
                slot.markLoading()
                // The size depends on both config and screen id, so the same config can get
                // another size on a different screen.
                val adSize = adSizeProvider.getAdSize(adConfig, screenId)
                createAdView(adConfig, googleNonNativeAdsHolder, adSize, context,
                    slot, adCallbacks.onEvent, adCallbacks.onClose, amazonEventListener)
            }

            is GoogleNativeConfig -> {
                val slot = googleNativeAdsHolder.getOrCreateSlot(adConfig, adCallbacks)
                slot.markLoading()
                val adSize = adSizeProvider.getNativeAdSize(adConfig, screenId)
                loadNativeAd(
                    context,
                    adConfig,
                    slot,
                    googleNativeAdsHolder,
                    adSize,
                    adCallbacks.onEvent,
                    adCallbacks.onClose,
                )
            }
        }
    }

    override fun setActiveSlots(adConfigs: Set<AdRequestInfo>) {
        // Shadows the parameter so only Google configs are considered below.
        val adConfigs = adConfigs.filterIsInstance<GoogleAdConfig>()

        // a config matching in both holders is listed twice
        val afterCriteria = ArrayList<GoogleAdConfig>()
        for (adConfig in adConfigs) {
            // A config is kept only if a registered entry matches the criteria; configs with no
            // entry in either registry are skipped.
            if (googleNonNativeAdsHolder[adConfig]?.let { criteria.matches(it) } == true) afterCriteria.add(adConfig)
            if (googleNativeAdsHolder[adConfig]?.let { criteria.matches(it) } == true) afterCriteria.add(adConfig)
        }

        Logger.tag("GoogleAds")
        // Logs every Google config passed in, though only the afterCriteria ones are destroyed
        // below.
        Logger.log("Destroying AdMob ads (${adConfigs.size}) [${adConfigs.joinToString(" ,") { AdInfoFormatter(0)(it) as String }}")
        Logger.tag("GoogleAds")
        Logger.log("AfterCriteria: ${afterCriteria.joinToString(",") { AdPlacementFormatter(0)(it) as String }}")

        // Destroying happens while the entries are still registered, since the lookups go through
        // the registries.
        for (adConfig in afterCriteria) {
            googleNonNativeAdsHolder[adConfig]?.adView?.destroy()
            googleNativeAdsHolder[adConfig]?.let { destroyNativeAdView(it) }
        }

        // toSet collapses the duplicates; both registries get the same set, including configs that
        // matched only in the other one.
        googleNonNativeAdsHolder.removeAll(afterCriteria.toSet())
        googleNativeAdsHolder.removeAll(afterCriteria.toSet())
    }

    /**
     * Destroys every native view, then every non-native view, and clears both caches whether or
     * not a config is still on screen.
     */
    override fun destroy() {
        for (nativeAd in googleNativeAdsHolder.values()) {
            destroyNativeAdView(nativeAd)
        }

        // The cache is cleared only after every native entry has been destroyed.
        googleNativeAdsHolder.cache.clear()

        for (nonNativeAd in googleNonNativeAdsHolder.values()) {
            nonNativeAd.adView?.destroy()
        }

        googleNonNativeAdsHolder.cache.clear()
    }

    /**
     * Pause and resume do nothing for these ads.
     */
    override fun pause() {}

    override fun resume() {}

    /**
     * Destroys the native ad, then removes every child of the view's parent, not only this view; a
     * view without a parent is left as is.
     */
    private fun destroyNativeAdView(adView: GoogleNativeHolderData) {
        adView.nativeAd?.destroy()
        (adView.view?.parent as? ViewGroup)?.removeAllViews()
    }
}
