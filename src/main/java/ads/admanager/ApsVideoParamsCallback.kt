/*
 * Adapts an APS bid response listener to a coroutine: a failure resumes the held continuation with
 * null, and a success resumes it with a map of video targeting values as strings. A
 * RuntimeException while building the map is logged to analytics, and the entries set before it
 * are still delivered.
 */
package ads.admanager

import analytics.AnalyticsLogger
import analyticsevent.EventSeverity
import analyticsevent.EventType
import android.text.TextUtils
import com.amazon.device.ads.AdError2
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.AdResponse
import com.amazon.device.ads.DtbCommonUtils
import com.amazon.device.ads.DtbPricePoint
import com.amazon.device.ads.ResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.Logger2 as Logger

class ApsVideoParamsCallback(private val continuation: Continuation<Any?>): ResponseListener {
    override fun onFailure(adError: AdError2) {
            Logger.tag("Amazon_APS")
            Logger.debug("APS failed:" + adError.message)
            continuation.resume(null)
    }

    override fun onSuccess(response: AdResponse) {
        Logger.tag("Amazon_APS")
        Logger.debug("APS success")
        val customParams = HashMap<String?, Any?>()
        try {
            // When response.video is false, an empty map is returned instead of null.
            if (response.video) {
                // video request
                customParams["amzn_vid"] = response.bidId
                customParams["amzn_h"] = response.host

                // Only the first ad size is read; an empty dtbAds list throws here and is handled
                // by the catch below.
                val slot = response.dtbAds[0]
                @Suppress("UNCHECKED_CAST")
                for (slotInfo in response.adsMap[slot] as List<DtbPricePoint>) {
                    // Each pass overwrites the key, so with price points p1 and p2 only p2
                    // remains.
                    customParams["amznslots"] = slotInfo.pricePoint
                }

                // Add APS specific custom params
                for ((key, value1) in response.customTargeting) {
                    // List values are flattened into one string, e.g. [a, b] becomes "a, b"; a
                    // value that is not iterable throws and ends the build.
                    customParams[key as String] = TextUtils.join(", ", value1 as Iterable<*>)
                }

                // Set after the response.customTargeting entries, so these fixed keys override matching keys
                // from response.customTargeting.
                customParams["isv"] = response.video.toString()
                customParams["skipafter"] = response.skipAfter.toString()
                customParams["vtype"] = response.videoType

                if (!DtbCommonUtils.isNullOrEmpty(AdRegistration.appKey)) {
                    customParams["appkey"] = AdRegistration.appKey
                }


            }
        } catch (e: RuntimeException) {
            AnalyticsLogger.logEvent(
                EventSeverity.ERROR, EventType.EXCEPTION, "Fail to execute" +
                        " getDefaultVideoAdsRequestCustomParams method", e
            )
        }
        // Runs outside the try, so the continuation is resumed on success even after an exception.
        continuation.resume(customParams)
    }
}
