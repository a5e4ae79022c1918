/*
 * Shows a Nimbus interstitial ad when asked and reports its lifecycle to analytics. show reports a
 * request and builds an ActivityTracker listener, then launches a blocking-ad request on the main
 * dispatcher. That listener saves the auction id from the response. Once the ad is rendered, it
 * keeps the controller and attaches a second listener that turns ad event names into analytics
 * reports. The adView and responseId fields are shared by these callbacks and clear, which stops
 * the controller and resets both.
 */
package app.ads.interstitial

import android.app.Activity
import com.adsbynimbus.render.AdEvent as AdEvent2
import com.adsbynimbus.render.AdController as BaseAdController
import app.ads.analytics.InterstitialAdAnalytics
import app.ads7.AdInfo
import logging.Logger2
import app.nimbus.NimbusDefaults
import ad.listeners.EventReporter.ReportDefaults as EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.adsbynimbus.NimbusAdManager as ActivityTracker
import com.adsbynimbus.NimbusError
import com.adsbynimbus.request.NimbusRequest
import com.adsbynimbus.request.NimbusResponse

class NimbusInterstitialAd(private val analytics: InterstitialAdAnalytics) :
    InterstitialAdHandler {
    /**
     * Controller from the latest render. It is set in onAdRendered, stopped by both error handlers
     * and clear, and set to null only by clear.
     */
    private var adView: BaseAdController? = null
    /**
     * Auction id of the latest response, passed as adNetwork to every later event's params; null
     * until onAdResponse runs and after clear.
     */
    private var responseId: String? = null
    /**
     * No check is made, so every config is reported as showable.
     */
    override fun canShow(interstitialAdConfig: AdInfo): Boolean {
        return true
    }

    /**
     * No preloading happens; the request is made inside show.
     */
    override fun load(interstitialAdConfig: AdInfo) = Unit

    override fun show(
        interstitialAdConfig: AdInfo,
        activity: Activity
    ) {
        // A new manager is created on each show call, and the listener below is tied to it.
        val tracker = ActivityTracker()
        val impressionParams = analytics.buildEventParams(interstitialAdConfig)
        // The request is reported before the ad is requested, with its params copied into a new
        // LinkedHashMap.
        EventReporter.reportRequest(
            analytics.tracker,
            null, LinkedHashMap(impressionParams),
            interstitialAdConfig.creativeId, 1
        )
        // onCompleted runs at once, before any response or render arrives.
        interstitialAdConfig.fallbackConfig?.onCompleted?.invoke()
        val listener = object : ActivityTracker.Listener {
            override fun onError(error: NimbusError) {
                Logger2.tag("NimbusInterstitial")
                Logger2.e("Failed to load interstitial ad - error: $error")
                // If this error comes before any render, adView is null and stop is skipped.
                adView?.stop()
                // A missing error message becomes an empty string, and the same string goes to
                // analytics and to onMessage.
                val message = error.message.orEmpty()
                analytics.trackAdLoadFailed(interstitialAdConfig, message)
                interstitialAdConfig.fallbackConfig?.onMessage?.invoke(message)
            }

            override fun onAdResponse(nimbusResponse: NimbusResponse) {
                // Saved on the instance so events from the controller listener can carry it.
                responseId = nimbusResponse.bid.auction_id
                Logger2.tag("NimbusInterstitial")
                Logger2.i(
                    "ad response type: ${nimbusResponse.bid.type}, adPlacement: ${interstitialAdConfig.adFormat}"
                )
                // onFailed is invoked for every response, whatever the bid type.
                interstitialAdConfig.fallbackConfig?.onFailed?.invoke()
            }

            override fun onAdRendered(controller: BaseAdController) {
                // Kept so that clear and the error paths can stop this controller.
                adView = controller
                controller.listeners.add(object : BaseAdController.Listener {
                    override fun onError(error: NimbusError) {
                        Logger2.tag("NimbusInterstitial")
                        Logger2.e("Failed to load interstitial ad - error: $error")
                        adView?.stop()
                        val message = error.message.orEmpty()
                        analytics.trackAdLoadFailed(interstitialAdConfig, message)
                    }

                    override fun onAdEvent(event: AdEvent2) {
                        // Matching is on the event's name string; any name not listed falls to
                        // else and is only logged.
                        when (event.name) {
                            "IMPRESSION" -> {
                                // An impression sends two reports, impression and view, each built
                                // from its own params map carrying responseId.
                                val impressionParams =
                                    analytics.buildEventParams(
                                        interstitialAdConfig,
                                        adNetwork = responseId
                                    )
                                EventReporter.reportImpression(
                                    analytics.tracker,
                                    null, LinkedHashMap(impressionParams),
                                    interstitialAdConfig.creativeId, 1
                                )
                                val viewParams = analytics.buildEventParams(
                                    interstitialAdConfig,
                                    adNetwork = responseId
                                )
                                EventReporter.reportView(
                                    analytics.tracker,
                                    null, LinkedHashMap(viewParams),
                                    interstitialAdConfig.creativeId, 1
                                )
                            }

                            "CLICKED" -> {
                                val params = analytics.buildEventParams(
                                    interstitialAdConfig,
                                    adNetwork = responseId
                                )
                                // Clicks go through the generic reportEvent.
                                EventReporter.reportEvent(
                                    analytics.tracker,
                                    null, LinkedHashMap(params),
                                    interstitialAdConfig.creativeId, 1
                                )
                                Logger2.tag("NimbusInterstitial")
                                Logger2.i("ad clicked: ${interstitialAdConfig.adFormat}")
                            }

                            "DESTROYED" -> {
                                // Only the close is tracked here; adView stays set until clear.
                                analytics.trackAdClosed(interstitialAdConfig, responseId)
                            }

                            "LOADED" -> {
                                val loadParams = analytics.buildEventParams(
                                    interstitialAdConfig,
                                    adNetwork = responseId
                                )
                                EventReporter.reportLoadFinish(
                                    analytics.tracker,
                                    null, LinkedHashMap(loadParams),
                                    interstitialAdConfig.creativeId, 1
                                )
                                // After the load is reported, onHeaders is invoked with null.
                                interstitialAdConfig.fallbackConfig?.onHeaders?.invoke(null)
                                Logger2.tag("NimbusInterstitial")
                                Logger2.i("ad loaded: ${interstitialAdConfig.adFormat}")
                            }

                            else -> {
                                Logger2.tag("NimbusInterstitial")
                                Logger2.i(
                                    "Nimbus Interstitial ad event: ${event.name}, adPlacement: ${interstitialAdConfig.adFormat}"
                                )
                            }
                        }
                    }

                })
            }
        }
        val nimbusRequest = NimbusRequest.forInterstitialAd(
            interstitialAdConfig.adUnitId
        )
        // The ad is requested and shown inside the NimbusDefaults.nimbusLogger scope on the main
        // dispatcher, so show returns before any listener callback.
        NimbusDefaults.nimbusLogger.launch(Dispatchers.Main) {
            tracker.showBlockingAd(nimbusRequest, activity, listener)
        }
    }

    /**
     * Stops any rendered controller and resets the shared state before the next show.
     */
    override fun clear() {
        Logger2.tag("NimbusInterstitial")
        Logger2.i("interstitial destroyed")
        adView?.stop()
        adView = null
        responseId = null
    }
}
