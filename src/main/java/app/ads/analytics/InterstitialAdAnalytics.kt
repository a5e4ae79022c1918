/*
 * Builds the parameter maps for interstitial ad analytics events and hands them to an
 * AdEventTracker. Each public method first calls buildEventParams, which adds a fixed set of keys
 * for the ad to any extra parameters it is given. trackAdClosed and trackAdLoadFailed then pass
 * the map to tracker.sendEvent, turning null values into empty strings. reportOpportunity instead
 * passes a LinkedHashMap copy to EventReporter.ReportDefaults.
 */
package app.ads.analytics

import ad.components.AdEventTracker
import ad.listeners.EventReporter
import app.ads7.AdInfo
import app.ads7.GoogleInterstitialAdConfig
import app.ads7.NimbusInterstitialAdConfig

class InterstitialAdAnalytics internal constructor(
    internal val tracker: AdEventTracker,
) {
    /**
     * Sends "c_ad_close" through the tracker's Firebase strategy with the ad network in the
     * extras, and passes the ad's creativeId as screenName, using an empty string when it is null.
     */
    fun trackAdClosed(interstitialAdConfig: AdInfo, adNetwork: String?) {
        val eventParams = buildEventParams(
            interstitialAdConfig = interstitialAdConfig,
            adNetwork = adNetwork,
        )

        val creativeId = interstitialAdConfig.creativeId
        tracker.sendEvent(
            eventName = "c_ad_close",
            params = AdEventTracker.buildEvent(null),
            creativeId = "",
            strategy = tracker.firebaseAnalyticsStrategy,
            extras = eventParams.mapValues { it.value.orEmpty() },
            screenName = creativeId.orEmpty(),
            errorMessage = null
        )
    }

    /**
     * Sends "c_ad_loadfail" with the error text in the "error" extra; the creativeId argument
     * comes from the tracker's placement resolver, not from the ad config.
     */
    fun trackAdLoadFailed(interstitialAdConfig: AdInfo, error: String) {
        val eventParams = buildEventParams(
            interstitialAdConfig = interstitialAdConfig,
            error = error,
        )

        val creativeId = interstitialAdConfig.creativeId
        tracker.sendEvent(
            eventName = "c_ad_loadfail",
            params = AdEventTracker.buildEvent(null),
            creativeId = tracker.placementResolver.resolveAdId(null),
            strategy = tracker.firebaseAnalyticsStrategy,
            extras = eventParams.mapValues { it.value.orEmpty() },
            screenName = creativeId.orEmpty(),
            errorMessage = null
        )
    }

    /** An interstitial opportunity: the user reached the point where one could be shown. */
    fun reportOpportunity(interstitialAdConfig: AdInfo) {
        // Copying the map into a LinkedHashMap keeps the keys in the order buildEventParams
        // inserted them.
        EventReporter.ReportDefaults.reportOpportunityView(
            tracker, null, LinkedHashMap(buildEventParams(interstitialAdConfig)), interstitialAdConfig.creativeId, 1
        )
    }

    /**
     * The fixed keys are written after additionalParams is copied, so they overwrite any caller
     * entry with the same key.
     */
    internal fun buildEventParams(
        interstitialAdConfig: AdInfo,
        additionalParams: Map<String, String?> = emptyMap(),
        adNetwork: String? = null,
        error: String? = null,
    ): MutableMap<String, String?> {
        return additionalParams.toMutableMap().apply {
            this["ad_unit_id"] = interstitialAdConfig.getAdUnitId()
            this["ad_placement"] = interstitialAdConfig.getAdFormat()
            // AdInfo is not sealed, so a subtype without a branch here reaches the throwing else
            // branch. Adding a subtype requires a branch here.
            this["source"] = when (interstitialAdConfig) {
                is NimbusInterstitialAdConfig -> "NIMBUS"
                is GoogleInterstitialAdConfig -> interstitialAdConfig.googleAdProvider.name
                else -> throw NoWhenBranchMatchedException()
            }
            this[KEY_TYPE] = VALUE_TYPE_INTERSTITIAL
            // A null adNetwork or error is stored as "", so these keys are present in every map
            // even when the caller gave no value.
            this[KEY_AD_NETWORK] = adNetwork.orEmpty()
            this[KEY_TARGET] = VALUE_TARGET_BROWSER
            // The "screen" key holds the ad's creativeId, which stays null if the config has none;
            // the senders later turn that null into "".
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
