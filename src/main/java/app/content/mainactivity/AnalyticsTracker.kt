/*
 * Turns an app entry into one lowercase "c_app_entry" event sent through the injected strategy.
 * The companion helpers read a deep-link URI and intent to pick a source label and a start route.
 * Both check the same URI substrings first and fall back to hasPredefinedContentId.
 */
package app.content.mainactivity

import android.content.Intent
import app.analytics2.FirebaseEventLogger
import analytics.AnalyticsEvent
import events.FirebaseAnalyticsStrategy

// AnalyticsTracker: Builds and sends AnalyticsEvent via FirebaseAnalyticsStrategy
class AnalyticsTracker(
    val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    val preferences: FirebaseEventLogger
) {
    enum class EntryPoint {
        MINUS_ONE,
        RIBBON,
        NOTIFICATION,
        BRIEFINGS,
        HEADLINES,
        APP_ICON
    }

    fun trackEntry(
        entryPoint: EntryPoint,
        source: String,
        route: String
    ) {
        val eventName = "c_app_entry"
        // The keys are filled crosswise: "source" gets the entry point's name, "destination" gets
        // the source argument and "target" gets the route. For example, RIBBON, "Push", "Home"
        // gives ribbon, push, home.
        val params = mapOf(
            "source" to entryPoint.name.lowercase(),
            "destination" to source.lowercase(),
            "target" to route.lowercase()
        )
        firebaseAnalyticsStrategy.onEvent(AnalyticsEvent(name = eventName, params = params))
    }

    companion object {
        fun classifySource(uri: String, intent: Intent): String {

            return when {
                // The URI check comes first, so a matching URI gives "article" even when the
                // intent also carries a content id.
                uri.contains("read-article") ||
                        uri.contains("garretix") -> "article"

                hasPredefinedContentId(intent) -> "content_category"

                else -> "article_feed"
            }
        }

        fun classifyFeedRoute(uri: String, intent: Intent): String =
            when {
                uri.contains("read-article") ||
                        uri.contains("garretix") ||
                        hasPredefinedContentId(intent) -> "webview"

                else -> "article_feed:all"
            }

        fun hasPredefinedContentId(intent: Intent): Boolean =
            runCatching {
                // If the intent has no data, the lookup yields null, which counts as empty and
                // gives false. Any exception thrown by the lookup also gives false.
                !intent.data
                    ?.getQueryParameter("predefined_content_id")
                    .isNullOrEmpty()
            }.getOrDefault(false)
    }
}
