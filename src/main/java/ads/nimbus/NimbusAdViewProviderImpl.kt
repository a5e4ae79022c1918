/*
 * Serves as the native ad slot for Nimbus ads, drawing NimbusAdItem only for NimbusAdConfig
 * requests and releasing views kept in the shared NimbusHolderStateUpdater cache. setActiveSlots
 * releases just the configs whose cached holder matches adCriteria and then drops them from the
 * cache, while destroy releases every cached holder and clears the cache. releaseView empties the
 * holder's views and destroys the controller held by its NimbusAdController listener. initialize,
 * update, pause and resume do nothing.
 */
package ads.nimbus

import ad.listeners.AdCallbacks
import ads.config3.AdRequestInfo
import ads.config3.NimbusAdConfig
import ads.core.AdCriteria
import android.content.Context
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adslot.NativeAdSlot
import app.adview.NimbusAdItem
import app.device.AppSession
import app.device.DeviceInfo2
import app.sdk.config.NimbusSdkConfiguration
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import nimbus.holder.NimbusHolderData
import nimbus.holder.NimbusHolderStateUpdater

class NimbusAdViewProviderImpl(
    context: Context,
    appConfig: NimbusSdkConfiguration,
    val appInfoUtil: AppSession,
    val deviceInfoUtil: DeviceInfo2,
    val adCriteria: AdCriteria,
) : NativeAdSlot {

    override fun initialize() {
    }

    @Composable
    override fun AdView(
        adConfig: AdRequestInfo,
        content: @Composable () -> Unit,
        callbacks: AdCallbacks,
        screenInteractionStore: Interaction,
        obstructionStore: ObstructionStore,
        placement: String?,
        modifier: Modifier,
    ) {
        // Any other AdRequestInfo subtype draws nothing, and content is shown only through
        // NimbusAdItem.
        if (adConfig is NimbusAdConfig) {
            NimbusAdItem(adConfig, callbacks, screenInteractionStore, obstructionStore, modifier.wrapContentSize(), content)
        }
    }

    override fun update(adConfig: AdRequestInfo, callbacks: AdCallbacks, placement: String?) {
    }

    override fun setActiveSlots(adConfigs: Set<AdRequestInfo>) {
        val nimbusConfigs = adConfigs.filterIsInstance<NimbusAdConfig>()
        // Only ads whose holder passes the criteria are released.
        val matching = ArrayList<NimbusAdConfig>()
        // For example, with configs A, B and C where A has no cached holder, B's holder fails
        // adCriteria and C's passes, only C is released and removed.
        for (adConfig in nimbusConfigs) {
            val holder = NimbusHolderStateUpdater.instance.get(adConfig)
            if (holder != null && adCriteria.matches(holder)) {
                matching.add(adConfig)
            }
        }
        val logger = timber.log.Timber.Forest
        logger.tag("NimbusAds")
        logger.d(
            "Destroying Nimbus ads (" + nimbusConfigs.size + ") [" +
                nimbusConfigs.joinToString(" ,", transform = NimbusAdConfigDescriber()) + "]"
        )
        logger.tag("NimbusAds")
        // Kind 0 returns the ad unit and network text, which the join casts back to String.
        val describe = NimbusAdDescriptionLambda(0)
        logger.d("AfterCriteria: " + matching.joinToString(",") { describe(it) as String })
        // Release runs before removeAll, while each holder can still be looked up from the cache.
        for (adConfig in matching) {
            val holder = NimbusHolderStateUpdater.instance.get(adConfig)
            if (holder != null) {
                releaseView(holder)
            }
        }
        NimbusHolderStateUpdater.instance.removeAll(matching.toSet())
    }

    override fun destroy() {
        // Every cached holder is released, whether or not it matches adCriteria.
        for (holder in NimbusHolderStateUpdater.instance.values()) {
            releaseView(holder)
        }
        NimbusHolderStateUpdater.instance.cache.clear()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    companion object {
        /** Detaches the holder's views and destroys its Nimbus ad controller. */
        fun releaseView(holder: NimbusHolderData) {
            holder.adView?.removeAllViews()
            // With no listener only the holder's adView is emptied; there is no container or
            // controller to clear.
            val listener = holder.listener ?: return
            val adContainer = listener.adContainer
            adContainer?.removeAllViews()
            // Nulling both references means a second release of the same holder neither destroys
            // the controller again nor touches the old container.
            listener.adContainer = null
            val nimbusAdView = listener.nimbusAdView
            nimbusAdView?.destroy()
            listener.nimbusAdView = null
        }
    }
}
