/*
 * Sends a URL as an event through UrlEventSender and logs the outcome. When sending fails, it also
 * sends a c_url_monitor event through the Firebase analytics strategy. That event carries the URL
 * as path, the error message and the type fail.
 */
package app.url.tracking

import app.analytics3.AnalyticsStrategyHolder
import app.perf.Result
import tracking.events.UrlEventSender
import logging.Logger2
import analytics.AnalyticsEvent

class UrlEventTracker internal constructor(

    private val service: UrlEventSender,

    private val analytics: AnalyticsStrategyHolder,

) {

    suspend fun trackUrl(url: String) {

        when (val result = service.sendEvent(event = url)) {

            is Result.Success -> {

                // The tag is set again before each log call, in both branches.
                Logger2.tag("url_event_tracker")
                Logger2.debug("Successfully called $url")
            }
            is Result.Failure -> {

                val redirectUrlTrackingEvent =
                    AnalyticsEvent(
                        name = "c_url_monitor",
                        params =
                        mapOf(
                            "path" to url,
                            "error" to result.failureReason.error?.message.orEmpty(),
                            "type" to "fail",
                        ),
                    )

                analytics.firebaseAnalyticsStrategy.track(redirectUrlTrackingEvent)

                Logger2.tag("url_event_tracker")
                Logger2.error(result.failureReason.error, "Url Tracker Failed for $url")
            }
        }
    }
}
