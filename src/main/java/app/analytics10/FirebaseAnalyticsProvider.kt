package app.analytics10

import app.time.TimeDateUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseAnalyticsProvider {

    /**
     * timeDateUtils is unused; the returned instance depends only on the default Firebase app.
     */
    fun provide(
        timeDateUtils: TimeDateUtils
    ): FirebaseAnalytics {
        // Shared instance, created on first access for the default Firebase app
        return Firebase.analytics
    }

}
