/*
 * Holds a FirebaseAnalyticsStrategy given at construction and declares no members.
 */
package app.follow

import app.analytics9.FirebaseAnalyticsStrategy

class FirebaseAnalyticsTracker(
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
)
