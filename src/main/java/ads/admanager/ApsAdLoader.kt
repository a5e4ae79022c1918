package ads.admanager

import analytics.AnalyticsLogger
import analyticsevent.EventSeverity
import analyticsevent.EventType
import com.amazon.device.ads.AdError2
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.AdResponse
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DtbCommonUtils
import com.amazon.device.ads.DtbPricePoint
import com.amazon.device.ads.ResponseListener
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
            val adType = DTBAdNetworkInfo(com.amazon.aps.ads.model.ApsAdNetwork.GOOGLE_AD_MANAGER)
            val loader = DTBAdRequest(adType).apply {
                setSizes(
                    DTBAdSize(
                        banner.width,
                        banner.height,
                        clickUrl
                    )
                )
            }

            loader.loadAd(object : ResponseListener {
                override fun onFailure(adError: AdError2) {
                    Logger.tag("Amazon_APS")
                    Logger.debug("APS failed for ${banner.adUnitId} with error:${adError.message}")
                    callback(null)
                }

                override fun onSuccess(response: AdResponse) {
                    Logger.tag("Amazon_APS")
                    Logger.debug("APS success for ${banner.adUnitId} ")
                    // build ad manager request
                    val adManagerRequestBuilder = AdManagerAdRequest.Builder()
                    // If response.adsMap is empty, the builder is still passed on, just without any
                    // custom targeting.
                    if (response.adsMap.size > 0) {
                        // Each helper checks response.video again. The branch chosen here decides
                        // which helper can produce a non-empty map.
                        val requestCustomParams =
                            if (response.video) getDefaultVideoAdsRequestCustomParams(response) else getDefaultDisplayAdsRequestCustomParams(
                                response
                            )
                        for ((key, value) in requestCustomParams) {
                            // This cast throws if a value from response.customTargeting is not a List<String>.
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
                        loader.loading = false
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
    private fun getDefaultVideoAdsRequestCustomParams(response: AdResponse): java.util.HashMap<Any?, Any?> {
        val customParams = java.util.HashMap<Any?, Any?>()
        if (response.video) {
            customParams["amzn_vid"] = listOf(response.bidId)
            customParams["amzn_h"] = listOf(response.host)
            // Add slot names of the first size
            @Suppress("UNCHECKED_CAST")
            for (slotInfo in response.adsMap[response.dtbAds[0]] as List<DtbPricePoint>) {
                customParams["amznslots"] = listOf(slotInfo.pricePoint)
            }
            customParams["isv"] = listOf(response.video.toString())
            customParams["skipafter"] = listOf(response.skipAfter.toString())
            customParams["vtype"] = listOf(response.videoType)
            if (!DtbCommonUtils.isNullOrEmpty(AdRegistration.appKey)) {
                customParams["appkey"] = listOf(AdRegistration.appKey)
            }
            // Add APS specific custom params
            customParams.putAll(response.customTargeting)
        }
        return customParams
    }

    /**
     * Create default display ads request parameters upon successful APS response
     *
     * @param response The APS API response.
     * @return A HashMap containing custom parameters
     */
    private fun getDefaultDisplayAdsRequestCustomParams(response: AdResponse): java.util.HashMap<Any?, Any?> {
        val customParams = java.util.HashMap<Any?, Any?>()
        // On a RuntimeException, the map returns whatever keys were set before the exception.
        try {
            // When response.video is true, this returns an empty map.
            if (!response.video) {
                // Video bid is not available - request to include bid details
                if (response.adsMap.size > 0) {
                    customParams["amzn_b"] = listOf(response.bidId)
                    customParams[if (!response.video) "amzn_b" else "amzn_vid"] =
                        listOf(response.bidId)
                    customParams["amzn_h"] = listOf(response.host)
                    // Add slot names of the first size
                    @Suppress("UNCHECKED_CAST")
                    for (slotInfo in response.adsMap[response.dtbAds[0]] as List<DtbPricePoint>) {
                        customParams["amznslots"] = listOf(slotInfo.pricePoint)
                    }
                }
                customParams["isv"] = listOf(response.video.toString())
                // Add APS specific custom params
                customParams.putAll(response.customTargeting)
                // Set after putAll, so appkey takes precedence over any appkey entry in
                // response.customTargeting.
                if (!DtbCommonUtils.isNullOrEmpty(AdRegistration.appKey)) {
                    customParams["appkey"] = listOf(AdRegistration.appKey)
                }
            }
        } catch (e: RuntimeException) {
            AnalyticsLogger.logEvent(EventSeverity.ERROR, EventType.EXCEPTION, "Fail to execute getDefaultDisplayAdsRequestCustomParams method", e)
        }
        return customParams
    }

}
