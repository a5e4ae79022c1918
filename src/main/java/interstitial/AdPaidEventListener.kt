/*
 * Turns a Google interstitial paid-revenue callback into a c_ad_paid analytics event. The provider
 * attaches one listener to each ad it shows. The listener reads mediation details from the ad's
 * response info and appends the currency and micro-value. The provider's analytics then merges
 * these with the ad config, and the provider's tracker sends the result.
 */
package interstitial

import app.ads7.GoogleInterstitialAdConfig
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import ad.components.AdEventTracker

/**
 * mediationAdapterClassName is the adapter name the load callback captured, passed on as
 * adNetwork; the response-info lookup below is separate and happens at payment time.
 */
class AdPaidEventListener(
    private val interstitialAd: InterstitialAd,
    private val provider: GoogleInterstitialProviderImpl,
    private val adConfig: GoogleInterstitialAdConfig,
    private val mediationAdapterClassName: String?
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {

        // Each response-info field falls back to an empty string, and a null responseInfo gives an
        // empty map, so this part never adds null values.
        val responseInfoBundle = interstitialAd.responseInfo?.let { interstitialResponseInfo ->
            mapOf(
                //google mediation info
                "ad_network" to
                        (interstitialResponseInfo.mediationAdapterClassName ?: ""),
                "source_name" to
                        (interstitialResponseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""),
                "source_id" to
                        (interstitialResponseInfo.loadedAdapterResponseInfo?.adSourceId ?: ""),
                "source_instance_name" to
                        (interstitialResponseInfo.loadedAdapterResponseInfo?.adSourceInstanceName
                            ?: ""),
                "source_instance_id" to
                        (interstitialResponseInfo.loadedAdapterResponseInfo?.adSourceInstanceId ?: ""),
                //custom mediation extras
                "mediationGroupName" to
                        (interstitialResponseInfo.responseExtras.getString("mediation_group_name") ?: ""),
                "mediationABTestName" to
                        (interstitialResponseInfo.responseExtras.getString("mediation_ab_test_name") ?: ""),
                "mediationABTestVariant" to
                        (interstitialResponseInfo.responseExtras.getString("mediation_ab_test_variant") ?: "")
            )
        } ?: emptyMap()
        // valueMicros is in millionths of the currency unit: a payment of 0.0025 USD is sent as
        // value "2500" with currency_code "USD".
        val impressionRevenueBundle = responseInfoBundle + mapOf(
            "currency_code" to value.currencyCode,
            "value" to value.valueMicros.toString()
        )
        val eventParams = provider.analytics.buildEventParams(
            interstitialAdConfig = adConfig,
            adNetwork = mediationAdapterClassName,
            additionalParams = impressionRevenueBundle
        )
        // buildEventParams may return null values, so orEmpty turns them into empty strings before
        // sending; a null screenName is also sent as empty.
        provider.analytics.tracker.sendEvent(
            eventName = "c_ad_paid",
            params = AdEventTracker.buildEvent(null),
            creativeId = "",
            strategy = provider.analytics.tracker.combinedAnalyticsStrategy,
            extras = eventParams.mapValues { it.value.orEmpty() },
            screenName = adConfig.screenName ?: "",
            errorMessage = null
        )
    }
}
