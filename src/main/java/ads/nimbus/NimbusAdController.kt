/*
 * Listens to the Nimbus ad manager for one ad config and turns request results and render events
 * into callbacks, a Compose state and updates to the shared holder cache. onAdResponse gives the
 * cached holder a fresh random creative id and stops this config's performance trace with the bid
 * type as an attribute. onAdRendered keeps the render controller and attaches a listener whose
 * events drive uiState and the onLoaded, onImpression, onClick and onFailed callbacks. adContainer
 * and nimbusAdView are read and cleared by NimbusAdViewProviderImpl.releaseView.
 */
package ads.nimbus

import ads.config3.AdFormat as AdType
import ads.config3.NimbusAdConfig
import ads.core.AdState
import ads.core.AdLoadingState as DeviceEntry
import android.widget.FrameLayout
import com.google.firebase.perf.metrics.Trace
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import nimbus.holder.NimbusHolderStateUpdater
import perf.PerformanceTracer
import java.util.UUID

class NimbusAdController(
    val adConfig: NimbusAdConfig,
    val onClick: () -> Unit,
    val onImpression: () -> Unit,
    val onFailed: (String?) -> Unit,
    val onLoaded: (Map<String, String>?) -> Unit,
    var adContainer: FrameLayout?,
) : com.adsbynimbus.NimbusAdManager.Listener {

    /**
     * Starts as (true, false); the render LOADED event sets (false, false), while both error paths
     * and DESTROYED set (false, true).
     */
    val uiState: MutableState<DeviceEntry> = mutableStateOf(DeviceEntry(true, false))

    /**
     * Set only in onAdRendered, so it is null until a render completes; releaseView sets it back
     * to null after destroying it.
     */
    var nimbusAdView: com.adsbynimbus.render.AdController? = null

    /**
     * A request-level failure also marks the cached holder ERROR and ends the trace, which the
     * render-level onError below does not do.
     */
    override fun onError(error: com.adsbynimbus.NimbusError) {
        onFailed(error.message)
        nimbusAdView?.destroy()
        NimbusHolderStateUpdater.instance.updateState(adConfig, AdState.ERROR)
        uiState.value = DeviceEntry(false, true)
        PerformanceTracer.stopTrace(adConfig.id, true)
    }

    override fun onAdResponse(nimbusResponse: com.adsbynimbus.request.NimbusResponse) {
        // Only an existing holder is updated, with a new random UUID as its creativeId, so each
        // response gets a distinct id; with no holder nothing is stored.
        val holder = NimbusHolderStateUpdater.instance.get(adConfig)
        if (holder != null) {
            val responseId = UUID.randomUUID().toString()
            NimbusHolderStateUpdater.instance.replaceIfPresent(adConfig, holder.copy(creativeId = responseId))
        }
        val logger = timber.log.Timber.Forest
        // A Timber tag applies only to the next log call, so it is set again before each log.
        logger.tag("NimbusAds")
        val bidResponse = nimbusResponse.bid
        logger.d("Nimbus ad response type: " + bidResponse.type + ", adConfig: " + adConfig)
        // The bid type is uppercased to match an enum constant name; a type with no matching
        // constant makes valueOf throw.
        val adType = AdType.valueOf(bidResponse.type.uppercase())
        val attributes = listOf("type" to adType.toString())
        val id = adConfig.id
        logger.tag("firebase_performance")
        val traces = PerformanceTracer.traces
        logger.d("Stop trace: [" + id + "], trace: " + traces[id])
        // A missing trace is skipped; otherwise it gets the "type" attribute and is stopped, then
        // its entry is removed from the shared map so it is not stopped twice.
        val trace: Trace? = traces[id]
        if (trace != null) {
            for ((name, value) in attributes) {
                trace.putAttribute(name, value)
            }
            trace.stop()
        }
        if (traces.containsKey(id)) {
            traces.remove(id)
        }
    }

    override fun onAdRendered(controller: com.adsbynimbus.render.AdController) {
        nimbusAdView = controller
        val listeners = controller.listeners
        // If the controller has no listener list, nothing is attached and no render events reach
        // this class.
        listeners?.add(object : com.adsbynimbus.render.AdController.Listener {
            override fun onError(error: com.adsbynimbus.NimbusError) {
                onFailed(error.message)
                uiState.value = DeviceEntry(false, true)
                nimbusAdView?.destroy()
            }

            override fun onAdEvent(event: com.adsbynimbus.render.AdEvent) {
                val logger = timber.log.Timber.Forest
                when (event.name) {
                    "LOADED" -> {
                        uiState.value = DeviceEntry(false, false)
                        onLoaded(null)
                        // Makes the container's global layout listeners run now that the ad has
                        // content.
                        adContainer?.viewTreeObserver?.dispatchOnGlobalLayout()
                        logger.tag("NimbusAds")
                        logger.d("Nimbus ad loaded: " + adConfig)
                    }
                    "DESTROYED" -> {
                        logger.tag("NimbusAds")
                        logger.d("Nimbus ad destroyed: " + adConfig)
                        uiState.value = DeviceEntry(false, true)
                    }
                    "IMPRESSION" -> {
                        onImpression()
                        logger.tag("NimbusAds")
                        logger.d("Nimbus ad impression: " + adConfig)
                    }
                    "CLICKED" -> {
                        onClick()
                        logger.tag("NimbusAds")
                        logger.d("Nimbus ad clicked: " + adConfig)
                    }
                    else -> {
                        logger.tag("NimbusAds")
                        logger.d("Nimbus ad event: " + event.name + ", adConfig: " + adConfig)
                    }
                }
            }
        })
    }
}
