package app.ads.analytics

import ad.components.AdEventTracker
import ad.listeners.EventStrategy
import app.ads7.AdInfo
import app.ads7.GoogleInterstitialAdConfig
import app.ads7.NimbusInterstitialAdConfig

class InterstitialAdAnalytics(
    private val tracker: AdEventTracker,
) {
    fun trackAdClosed(interstitialAdConfig: AdInfo, adNetwork: String?) {
        val eventParams = buildEventParams(
            interstitialAdConfig = interstitialAdConfig,
            adNetwork = adNetwork,
        )

        val creativeId = interstitialAdConfig.creativeId
        // Close events go only to Firebase, with an empty placement. Load failures use the default
        // logger and a resolved placement.
        tracker.sendEvent(
            httpEventName = "c_ad_close",
            event = AdEventTracker.buildEvent(null),
            placementId = "",
            eventStrategy = EventStrategy.FIREBASE_EVENTS,
            eventParams = eventParams,
            creativeId = creativeId.orEmpty(),
            httpRequestBody = null
        )
    }

    fun trackAdLoadFailed(interstitialAdConfig: AdInfo, error: String) {
        val eventParams = buildEventParams(
            interstitialAdConfig = interstitialAdConfig,
            error = error,
        )

        val creativeId = interstitialAdConfig.creativeId
        tracker.sendEvent(
            httpEventName = "c_ad_loadfail",
            event = AdEventTracker.buildEvent(null),
            placementId = tracker.placementResolver.resolvePlacement(null),
            logger = tracker.defaultLogger,
            eventParams = eventParams,
            creativeId = creativeId.orEmpty(),
            httpRequestBody = null
        )
    }

    private fun buildEventParams(
        interstitialAdConfig: AdInfo,
        additionalParams: Map<String, String?> = emptyMap(),
        adNetwork: String? = null,
        error: String? = null,
    ): MutableMap<String, String?> {
        // Additional params are copied first, so the fixed keys set below overwrite any caller
        // entry that uses the same name.
        return additionalParams.toMutableMap().apply {
            this["ad_unit_id"] = interstitialAdConfig.getAdUnitId()
            this["ad_placement"] = interstitialAdConfig.getAdFormat()
            // This `when` has no else branch, so it must cover every subtype of AdInfo. Adding a
            // subtype requires a branch here or the build fails.
            this["source"] = when (interstitialAdConfig) {
                is NimbusInterstitialAdConfig -> "NIMBUS"
                is GoogleInterstitialAdConfig -> interstitialAdConfig.googleAdProvider.name
            }
            this[KEY_TYPE] = VALUE_TYPE_INTERSTITIAL
            // A null network or error is sent as an empty string, so these keys are always present
            // in the event.
            this[KEY_AD_NETWORK] = adNetwork.orEmpty()
            this[KEY_TARGET] = VALUE_TARGET_BROWSER
            // The creative id is stored under the "screen" key. It is also passed separately as
            // creativeId to the tracker.
            this[KEY_SCREEN] = interstitialAdConfig.creativeId
            this[KEY_ERROR] = error.orEmpty()
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_AD_NETWORK = "ad_network"
        private const val KEY_TARGET = "target"
        private const val KEY_SCREEN = "screen"
        private const val KEY_ERROR = "error"

        private const val VALUE_TYPE_INTERSTITIAL = "interstitial"
        private const val VALUE_TARGET_BROWSER = "browser"
    }
}
