package ads.admanager

import analytics.AnalyticsLogger
import analyticsevent.EventSeverity
import analyticsevent.EventType
import android.text.TextUtils
import com.amazon.device.ads.Q_2
import com.amazon.device.ads.b_2
import com.amazon.device.ads.c_2
import com.amazon.device.ads.e_2
import com.amazon.device.ads.m_2
import com.amazon.device.ads.n_2
import com.amazon.device.ads.y_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.Logger2 as Logger

/**
 * Resumes the continuation exactly once. It resumes with null on failure and with a String-valued
 * map on success.
 */
class ApsVideoParamsCallback(private val continuation: Continuation<Any?>): e_2 {
    override fun onFailure(adError: b_2) {
            Logger.tag("Amazon_APS")
            Logger.debug("APS failed:" + adError.b)
            continuation.resume(null)
    }

    override fun onSuccess(response: m_2) {
        Logger.tag("Amazon_APS")
        Logger.debug("APS success")
        // Values here are single strings rather than the single-element lists that ApsAdLoader
        // uses.
        val customParams = HashMap<String?, Any?>()
        try {
            // When response.b is false, an empty map is returned instead of null.
            if (response.b) {
                // video request
                customParams["amzn_vid"] = response.a
                customParams["amzn_h"] = response.d()

                val slot = response.a()[0] as n_2
                @Suppress("UNCHECKED_CAST")
                for (slotInfo in response.e[slot] as List<Q_2>) {
                    customParams["amznslots"] = slotInfo.a
                }

                // Add APS specific custom params
                for ((key, value1) in response.d) {
                    // A list value is flattened into one string, so ["a","b"] becomes "a, b".
                    customParams[key as String] = TextUtils.join(", ", value1 as Iterable<*>)
                }

                // Set after the response.d entries, so these fixed keys override matching keys
                // from response.d.
                customParams["isv"] = response.b.toString()
                customParams["skipafter"] = response.f.toString()
                customParams["vtype"] = response.g

                if (!y_2.e(c_2.b)) {
                    customParams["appkey"] = c_2.b
                }


            }
        } catch (e: RuntimeException) {
            // On a RuntimeException, the continuation still resumes with the keys set before the
            // exception.
            AnalyticsLogger.logEvent(
                EventSeverity.ERROR, EventType.EXCEPTION, "Fail to execute" +
                        " getDefaultVideoAdsRequestCustomParams method", e
            )
        }
        continuation.resume(customParams)
    }
}
