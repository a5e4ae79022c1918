package app.follow

import analytics.FirebaseAnalyticsStrategy

/**
 * Holds the analytics strategy but exposes no tracking methods yet.
 */
class FirebaseAnalyticsTracker(
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
)
