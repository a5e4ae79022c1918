package analytics.model

import analytics.AnalyticsEvent
import app.analytics5.DynamicItemEventParams
import app.analytics5.toMap
import app.analytics5.withScreenName
import app.analytics9.FirebaseAnalyticsStrategy
import app.refresh.RefreshSource
import app.result3.DomainResult

/**
 * The minus-one screen's events ("-1:tab"): the feed's refreshes and the background refreshes
 * that the periodic worker skips, sent through Firebase.
 */
class AnalyticsTracker(
    val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
) {

    /**
     * Reports how a feed refresh from [source] ended: success, or failure with its reason.
     */
    fun trackRefreshResult(result: DomainResult<Unit>, source: RefreshSource) {
        val outcome = when (result) {
            is DomainResult.Success -> "success"
            is DomainResult.Failure -> "failure"
        }
        val params = buildMap {
            put("screen", "-1:tab")
            put("source", source.analyticsLabel)
            put("result", outcome)
            if (result is DomainResult.Failure) put("reason", result.failureReason.javaClass.simpleName)
        }
        firebaseAnalyticsStrategy.track(AnalyticsEvent("c_m1_refresh_result", params))
    }

    /**
     * Reports a background refresh that was skipped because the user was inactive too long:
     * when they were last active and for how many whole days.
     */
    fun trackM1BackgroundRefreshSkipped(lastActiveTimestamp: String, inactiveDays: String) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_m1_background_refresh_skipped",
                mapOf(
                    "screen" to "-1:tab",
                    "last_active" to lastActiveTimestamp,
                    "inactive_days" to inactiveDays,
                ),
            )
        )
    }

    /** Reports a tap on the lock-screen feed's "see more" card, which opens the main screen. */
    fun trackLockScreenMoreButtonClick() {
        firebaseAnalyticsStrategy.track(AnalyticsEvent("c_lockscreen_m1_click", mapOf("screen" to "-1:tab")))
    }

    /** Reports a tap on one of the feed's articles, with the article's params. */
    internal fun trackDynamicItemClick(params: DynamicItemEventParams) {
        firebaseAnalyticsStrategy.track(AnalyticsEvent("c_dynamic_item_click", params.toMap().withScreenName("-1:tab")))
    }
}
