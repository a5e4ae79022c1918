/*
 * Builds a FirebaseAnalyticsStrategy from the given settings, analytics instance, dispatcher and
 * disable-event data source. provide keeps no state and makes a new strategy on each call, passing
 * the dispatcher in as the strategy's scope.
 */
package app.analytics10

import app.analytics.Preconditions2
import app.analytics9.FirebaseAnalyticsStrategy
import events.DisableEventDataSource
import app.notifications.prompt.PromptDefaults
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineDispatcher

object AnalyticsProviderModule {

    fun provide(
        promptDefaults: PromptDefaults,
        firebaseAnalytics: FirebaseAnalytics,
        settings: Preconditions2,
        scope: CoroutineDispatcher,
        disableEventDataSource: DisableEventDataSource
    ): FirebaseAnalyticsStrategy {
        return FirebaseAnalyticsStrategy(
            settings = settings,
            firebaseAnalytics = firebaseAnalytics,
            scope = scope,
            disableEventDataSource = disableEventDataSource
        )
    }

}
