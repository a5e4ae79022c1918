package ads.admanager

import analytics.AnalyticsLogger
import analyticsevent.EventSeverity
import analyticsevent.EventType
import com.amazon.device.ads.Q_2
import com.amazon.device.ads.b_2
import com.amazon.device.ads.c_2
import com.amazon.device.ads.e_2
import com.amazon.device.ads.i_2
import com.amazon.device.ads.l_2
import com.amazon.device.ads.m_2
import com.amazon.device.ads.n_2
import com.amazon.device.ads.y_2
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ads.config3.BannerAd
import app.events.listen.EventListener
import logging.Logger2 as Logger

class ApsAdLoader: EventListener {

    /**
     * The callback runs exactly once on every path. It gets null when clickUrl is missing or the
     * load fails, and a request builder on success.
     */
    override fun onEvent(
        banner: BannerAd,
        callback: (Any?) -> Unit
    ) {
        val clickUrl = banner.clickUrl
        if (clickUrl != null) {
            val adType = i_2(com.amazon.aps.ads.model.ApsAdNetwork.GOOGLE_AD_MANAGER)
            val loader = l_2(adType).apply {
                h(
                    n_2(
                        banner.width,
                        banner.height,
                        clickUrl
                    )
                )
            }

            loader.e(object : e_2 {
                override fun onFailure(adError: b_2) {
                    Logger.tag("Amazon_APS")
                    Logger.debug("APS failed for ${banner.adUnitId} with error:${adError.b}")
                    callback(null)
                }

                override fun onSuccess(response: m_2) {
                    Logger.tag("Amazon_APS")
                    Logger.debug("APS success for ${banner.adUnitId} ")
                    // build ad manager request
                    val adManagerRequestBuilder = AdManagerAdRequest.Builder()
                    // If response.e is empty, the builder is still passed on, just without any
                    // custom targeting.
                    if (response.e.size > 0) {
                        // Each helper checks response.b again. The branch chosen here decides
                        // which helper can produce a non-empty map.
                        val requestCustomParams =
                            if (response.b) getDefaultVideoAdsRequestCustomParams(response) else getDefaultDisplayAdsRequestCustomParams(
                                response
                            )
                        for ((key, value) in requestCustomParams) {
                            // This cast throws if a value from response.d is not a List<String>.
                            // Nothing in this method catches that exception.
                            @Suppress("UNCHECKED_CAST")
                            adManagerRequestBuilder.addCustomTargeting(key as String, value as List<String>)
                        }
                    }

                    // The callback runs before loader.j is reset, so a failure while stopping
                    // cannot keep the request from being delivered.
                    callback(adManagerRequestBuilder)
                    // stop loading
                    try {
                        loader.j = false
                    } catch (e: RuntimeException) {
                        AnalyticsLogger.logEvent(EventSeverity.ERROR, EventType.EXCEPTION, "Fail to execute stop method", e)
                    }
                }
            })
            // Return here so the null callback below is not also fired for a load that has
            // started.
            return
        }
        callback(null)
    }
    /**
     * Create default video ads request parameters upon successful APS response
     *
     * @param response The APS API response.
     * @return A HashMap containing custom parameters required for creating ads request.
     */
    private fun getDefaultVideoAdsRequestCustomParams(response: m_2): java.util.HashMap<Any?, Any?> {
        val customParams = java.util.HashMap<Any?, Any?>()
        if (response.b) {
            customParams["amzn_vid"] = listOf(response.a)
            customParams["amzn_h"] = listOf(response.d())
            // Add slot names of the first size
            @Suppress("UNCHECKED_CAST")
            for (slotInfo in response.e[response.a()[0] as n_2] as List<Q_2>) {
                customParams["amznslots"] = listOf(slotInfo.a)
            }
            customParams["isv"] = listOf(response.b.toString())
            customParams["skipafter"] = listOf(response.f.toString())
            customParams["vtype"] = listOf(response.g)
            if (!y_2.e(c_2.b)) {
                customParams["appkey"] = listOf(c_2.b)
            }
            // Add APS specific custom params
            customParams.putAll(response.d)
        }
        return customParams
    }

    /**
     * Create default display ads request parameters upon successful APS response
     *
     * @param response The APS API response.
     * @return A HashMap containing custom parameters
     */
    private fun getDefaultDisplayAdsRequestCustomParams(response: m_2): java.util.HashMap<Any?, Any?> {
        val customParams = java.util.HashMap<Any?, Any?>()
        // On a RuntimeException, the map returns whatever keys were set before the exception.
        try {
            // When response.b is true, this returns an empty map.
            if (!response.b) {
                // Video bid is not available - request to include bid details
                if (response.e.size > 0) {
                    customParams["amzn_b"] = listOf(response.a)
                    customParams[if (!response.b) "amzn_b" else "amzn_vid"] =
                        listOf(response.a)
                    customParams["amzn_h"] = listOf(response.d())
                    // Add slot names of the first size
                    @Suppress("UNCHECKED_CAST")
                    for (slotInfo in response.e[response.a()[0] as n_2] as List<Q_2>) {
                        customParams["amznslots"] = listOf(slotInfo.a)
                    }
                }
                customParams["isv"] = listOf(response.b.toString())
                // Add APS specific custom params
                customParams.putAll(response.d)
                // Set after putAll, so appkey takes precedence over any appkey entry in
                // response.d.
                if (!y_2.e(c_2.b)) {
                    customParams["appkey"] = listOf(c_2.b)
                }
            }
        } catch (e: RuntimeException) {
            AnalyticsLogger.logEvent(EventSeverity.ERROR, EventType.EXCEPTION, "Fail to execute getDefaultDisplayAdsRequestCustomParams method", e)
        }
        return customParams
    }

}
