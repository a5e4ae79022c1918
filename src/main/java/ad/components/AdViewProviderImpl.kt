/*
 * Routes ad rendering and lifecycle calls to up to three optional ad-slot implementations, any of
 * which may be absent from a build because each is wrapped in an Optional. AdView and update pick
 * one implementation by the runtime type of the request info. setActiveSlots, destroy, pause and
 * resume send the call to every implementation that is present, always in the order ve, google,
 * nimbus. The class holds no state beyond the three injected Optionals.
 */
package ad.components

import ad.listeners.AdCallbacks
import ads.config3.AdDetails
import ads.config3.AdPlacement
import ads.config3.AdRequestInfo
import ads.config3.NimbusAdConfig
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adslot.AdSlot
import app.adslot.BannerAdSlot
import app.adslot.NativeAdSlot
import app.adslot.RewardedAdSlot
import optionals.orNull
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import java.util.Optional
import logging.Logger2 as Logger

/**
 * Each constructor parameter is unwrapped with orNull() at call time, so an empty Optional makes
 * that slot's calls into no-ops.
 */
class AdViewProviderImpl(
    private val veAdViewProvider: Optional<RewardedAdSlot>,
    private val googleAdViewProvider: Optional<BannerAdSlot>,
    private val nimbusAdViewProvider: Optional<NativeAdSlot>
) : AdSlot {

    /**
     * Only the banner slot is initialized here; the rewarded and native slots get no initialize
     * call from this class.
     */
    override fun initialize() {
        googleAdViewProvider.orNull()?.initialize()
    }

    @Composable
    override fun AdView(
        adRequestInfo: AdRequestInfo,
        activity: @Composable () -> Unit,
        callbacks: AdCallbacks,
        screenInteractionStore: Interaction,
        obstructionStore: ObstructionStore,
        targeting: String?,
        modifier: Modifier
    ) {
        // The request is logged before dispatch, so even unmatched request types leave a trace.
        Logger.tree.log("AdViewProvider – render AdView: $adRequestInfo")
        // The request's runtime type picks the slot. Any other AdRequestInfo type falls into the
        // empty else branch and renders nothing.
        when (adRequestInfo) {
            is AdDetails -> {
                // The composable returns Unit, not null, so the elvis branch runs only when the
                // Optional is empty. In that case an IllegalStateException is logged instead of
                // thrown, and composition carries on with no ad drawn.
                googleAdViewProvider.orNull()?.AdView(adRequestInfo, activity, callbacks, screenInteractionStore, obstructionStore, targeting, modifier)
                    ?: Logger.tree.error(IllegalStateException("Google Ad SDK is not available in this flavor"))
            }

            is AdPlacement -> {
                // An AdPlacement goes to the rewarded slot; if that slot is absent, an error is
                // logged the same way.
                veAdViewProvider.orNull()?.AdView(adRequestInfo, activity, callbacks, screenInteractionStore, obstructionStore, targeting, modifier)
                    ?: Logger.tree.error(IllegalStateException("MRAID Ad SDK is not available in this flavor"))
            }

            is NimbusAdConfig -> {
                // A NimbusAdConfig goes to the native slot, with the same log-instead-of-throw
                // fallback.
                nimbusAdViewProvider.orNull()?.AdView(adRequestInfo, activity, callbacks, screenInteractionStore, obstructionStore, targeting, modifier)
                    ?: Logger.tree.error(
                        IllegalStateException("Nimbus Ad SDK is not available in this flavor")
                    )
            }

            else -> {}
        }
    }

    override fun update(adRequestInfo: AdRequestInfo, adListeners: AdCallbacks, targeting: String?) {
        // This `when` is a statement with no else branch, so unmatched types and absent slots are
        // both skipped silently, without the error logging that AdView does.
        when (adRequestInfo) {
            is AdPlacement -> veAdViewProvider.orNull()?.update(adRequestInfo, adListeners, targeting)
            is NimbusAdConfig -> nimbusAdViewProvider.orNull()?.update(adRequestInfo, adListeners, targeting)
            is AdDetails -> googleAdViewProvider.orNull()?.update(adRequestInfo, adListeners, targeting)
        }
    }

    /**
     * The same full set is handed unchanged to every slot that is present, whatever request type
     * each slot handles.
     */
    override fun setActiveSlots(adConfigs: Set<AdRequestInfo>) {
        Logger.tree.log("AdViewProvider – destroyAds")
        veAdViewProvider.orNull()?.setActiveSlots(adConfigs)
        googleAdViewProvider.orNull()?.setActiveSlots(adConfigs)
        nimbusAdViewProvider.orNull()?.setActiveSlots(adConfigs)
    }

    /**
     * Destroy, pause and resume fan out in the same ve, google, nimbus order and skip absent
     * slots.
     */
    override fun destroy() {
        Logger.tree.log("AdViewProvider – destroy")
        veAdViewProvider.orNull()?.destroy()
        googleAdViewProvider.orNull()?.destroy()
        nimbusAdViewProvider.orNull()?.destroy()
    }

    override fun pause() {
        Logger.tree.log("AdViewProvider – pause")
        veAdViewProvider.orNull()?.pause()
        googleAdViewProvider.orNull()?.pause()
        nimbusAdViewProvider.orNull()?.pause()
    }

    override fun resume() {
        Logger.tree.log("AdViewProvider – resume")
        veAdViewProvider.orNull()?.resume()
        googleAdViewProvider.orNull()?.resume()
        nimbusAdViewProvider.orNull()?.resume()
    }
}
