package testsupport

import android.content.Context
import android.content.SharedPreferences
import app.analytics.Preconditions2
import app.analytics5.DisabledEventsPreferences
import app.analytics9.FirebaseAnalyticsStrategy
import com.google.firebase.analytics.FirebaseAnalytics
import events.CombinedAnalyticsStrategy
import events.CombinedAnalyticsStrategyImpl
import kotlinx.coroutines.Dispatchers

/** The Firebase strategy as AppModule wires it, but sending each event on the calling thread (Dispatchers.Unconfined). */
fun sameThreadFirebase(
    context: Context,
    preferences: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE),
) = FirebaseAnalyticsStrategy(
    Preconditions2(), FirebaseAnalytics.getInstance(context), Dispatchers.Unconfined, DisabledEventsPreferences(preferences),
)

/** The CombinedAnalyticsStrategy passing each event to [listeners]. */
fun combinedOf(vararg listeners: events.FirebaseAnalyticsStrategy): CombinedAnalyticsStrategy =
    CombinedAnalyticsStrategyImpl(listeners.toList())
