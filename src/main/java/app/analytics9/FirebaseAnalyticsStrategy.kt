package app.analytics9

import timber.log.Timber
import android.os.Bundle
import app.analytics.Preconditions2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent
import events.DisableEventDataSource
import events.FirebaseAnalyticsStrategy as AnalyticsStrategy
import kotlinx.coroutines.CoroutineDispatcher

class FirebaseAnalyticsStrategy(
    private val settings: Preconditions2,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val scope: CoroutineDispatcher,
    private val disableEventDataSource: DisableEventDataSource,
) : AnalyticsStrategy {

    /**
     * Log an [AnalyticsEvent] to Firebase.
     */
    override fun onEvent(event: AnalyticsEvent) = logEvent(event)

    fun logEvent(event: AnalyticsEvent) {
        // Disabled events are dropped before any coroutine starts, so they cost no work and are
        // only logged.
        if (!disableEventDataSource.isEventDisabled(event)) {
            CoroutineScope(scope).launch {
                // Any failure while building or sending the event is caught and logged, so
                // analytics errors never reach the caller's scope.
                runCatching {
                    // Map plus puts defaultParams last, so a default key overrides an event param
                    // of the same name.
                    val combined = event.params + defaultParams(settings)
                    val eventName = event.name
                    val params = combined.toBundle()
                    Timber.d("ANALYTICS firebase event: '$eventName', params: $params")
                    firebaseAnalytics.logEvent(eventName, params)
                }.onFailure { e ->
                    Timber.e(e, "Failed to log Firebase event")
                }
            }
        } else {
            Timber.i("Ignored the $event as it is part of disabled event list")
        }
    }

    /** The same as [logEvent], for callers that track or log an event. */
    fun track(event: AnalyticsEvent) = logEvent(event)

    fun log(event: AnalyticsEvent) = logEvent(event)

    /**
     * The parameters added to every event. The settings behind it name none, so no parameter is added.
     */
    private fun defaultParams(settings: Preconditions2): Map<String, String> = emptyMap()

    /**
     * Every value is stored as a string after passing through take(100).
     */
    private fun Map<String, String>.toBundle(): Bundle {
        val bundle = Bundle()
        forEach { (key, value) ->
            bundle.putString(key, value.take(100))
        }
        return bundle
    }
}
