/*
 * Renders valuation-engine ads in Compose and manages the lifetime of their cached Android views.
 * AdView picks one ad composable by the runtime type of the request config. The banner and MPU
 * items share the injected holder cache with setActiveSlots and destroy, which detach holder views
 * from their parents and drop holders from that cache. pause and resume act on the shared MRAID
 * session helper instead: pause saves the exposure and resume reports it back, so resume restores
 * a value only after a pause.
 */
package app.ads.veads

import ad.listeners.AdCallbacks
import ads.config3.AdPlacement
import ads.config3.AdRequestInfo
import ads.config3.MpuConfig
import ads.config3.NativeConfig
import ads.config3.SponsoredBannerConfig
import ads.config3.SponsoredMpuConfig
import ads.config3.ValuationEngineBannerConfig
import ads.core.AdCriteria
import ads.holder.VeAdsHolderCache
import ads.valuation.ValuationEngineBannerAdItem as BannerAdItem
import ads.valuation.ValuationEngineMPUAdItem as MpuAdItem
import ads.valuation.ValuationEngineBannerSponsoredAdItem as bannerSponsoredAdItem
import ads.valuation.ValuationEngineMpuSponsoredAdItem as mpuSponsoredAdItem
import ads.valuation.ValuationEngineNativeAdItem as nativeAdItem
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adslot.RewardedAdSlot
import app.device.AppSession
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import javax.inject.Inject
import logging.Logger2 as Logger
import app.webview5.MraidAds

class VeAdViewProviderImpl @Inject constructor(
    context: Context,
    private val appInfoUtil: AppSession,
    private val veAdsHolder: VeAdsHolderCache,
    private val adCriteria: AdCriteria,
) : RewardedAdSlot {

    override fun initialize() {
    }

    @Suppress("ComplexMethod")
    @Composable
    override fun AdView(
        adConfig: AdRequestInfo,
        webViewContent:
        @Composable
        () -> Unit,
        callbacks: AdCallbacks,
        screenInteractionStore: Interaction,
        obstructionStore: ObstructionStore,
        tag: String?,
        modifier: Modifier
    ) {
        // Branches are tested in order and the first matching type wins; a config of none of these
        // five types renders nothing. Only the banner and MPU items get the holder cache, and only
        // the two sponsored items get webViewContent.
        if (adConfig is ValuationEngineBannerConfig) {
            BannerAdItem(
                adConfig,
                veAdsHolder,
                callbacks,
                screenInteractionStore,
                obstructionStore,
                modifier.wrapContentHeight()
            )
        } else if (adConfig is MpuConfig) {
            MpuAdItem(
                adConfig,
                veAdsHolder,
                callbacks,
                screenInteractionStore,
                obstructionStore,
                modifier.wrapContentHeight()
            )
        } else if (adConfig is SponsoredMpuConfig) {
            // The sponsored MPU is the only item sized from the config's own height and width; the
            // others use wrapContentHeight or the caller's modifier unchanged.
            mpuSponsoredAdItem(
                itemId = adConfig.id,
                imageUrl = adConfig.imageUrl,
                adChoiceUrl = adConfig.adChoicesClickUrl,
                title = adConfig.title,
                publisher = adConfig.publisher,
                callbacks,
                screenInteractionStore,
                obstructionStore,
                modifier = modifier
                    .height(adConfig.height)
                    .width(adConfig.width),
                webViewContent
            )
        } else if (adConfig is SponsoredBannerConfig) {
            bannerSponsoredAdItem(
                itemId = adConfig.id,
                imageUrl = adConfig.imageUrl,
                adChoiceUrl = adConfig.adChoicesClickUrl,
                title = adConfig.title,
                publisher = adConfig.publisher,
                callbacks,
                screenInteractionStore,
                obstructionStore,
                modifier = modifier,
                webViewContent
            )
        } else if (adConfig is NativeConfig) {
            nativeAdItem(
                adConfig,
                callbacks,
                screenInteractionStore,
                obstructionStore,
                modifier.wrapContentHeight()
            )
        }
    }

    override fun update(adRequestInfo: AdRequestInfo, callbacks: AdCallbacks, tag: String?) {
    }

    override fun setActiveSlots(adConfigs: Set<AdRequestInfo>) {
        // Only AdPlacement entries are looked up in the holder cache, and other request types are
        // ignored. A placement with no holder counts as not matching, so it is neither detached
        // nor removed.
        val currentActiveAds = adConfigs.filterIsInstance<AdPlacement>()
        val activeAfterCriteria = currentActiveAds
            .filter { config ->
                veAdsHolder.getHolderFor(config)?.let { holder ->
                    adCriteria.matches(holder)
                } ?: false
            }
        val mutableAdsToDestroy = currentActiveAds
        Logger.tag("ValuationEngineAds")
        // This log lists every placement passed in, while the next log lists only the subset that
        // is detached and removed below.
        Logger.log(
            "Destroying VE ads (${mutableAdsToDestroy.size}) [${
                mutableAdsToDestroy.joinToString(
                    separator = " ,",
                    transform = {
                        "${it::class.java.simpleName} " +
                            "{id=${it.id}, adUnitId=${it.adUnitId}, placement=${it.networkName}}"
                    }
                )
            }]"
        )

        Logger.tag("ValuationEngineAds")
        Logger.log(
            "AfterCriteria: ${
                activeAfterCriteria.joinToString(
                    separator = ",",
                    transform = { " {adUnitId=${it.adUnitId}}, placement=${it.networkName}" }
                )
            }"
        )

        // Each view is taken out of its parent ViewGroup before its holder is dropped, so it is
        // not left attached once the cache forgets it; the safe cast skips a view with no
        // ViewGroup parent.
        activeAfterCriteria.forEach { config ->
            val holder = veAdsHolder.getHolderFor(config)
            holder?.adView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
            }
        }
        veAdsHolder.removeAll(activeAfterCriteria.toSet())
    }

    override fun destroy() {
        // Every holder's view is detached first and the map from getHolders() is cleared
        // afterwards, because once the map is cleared the holders can no longer be reached to
        // detach their views.
        val allHolders = veAdsHolder.getHolders()
            .map { (_, veHolder) -> veHolder }
        allHolders.forEach { holder ->
            holder.adView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
            }
        }
        veAdsHolder.getHolders().clear()
    }

    override fun pause() {
        // If any link in the MRAID chain is null, pausing does nothing. The current exposure is
        // stored in lastExposure before updateExposure(0) is called, so resume can report it
        // again.
        MraidAds.mraidSdk?.session?.sessionHelper?.let {
            it.drawn = true
            it.lastExposure = it.exposure
            it.updateExposure(0)
        }
    }

    override fun resume() {
        // The saved value is converted with toInt, reported and then cleared. A second resume, or
        // a resume with no earlier pause, therefore makes no exposure update.
        MraidAds.mraidSdk?.session?.sessionHelper?.let {
            it.drawn = false
            it.lastExposure?.let { value -> it.updateExposure(value.toInt()) }
            it.lastExposure = null
        }
    }
}
