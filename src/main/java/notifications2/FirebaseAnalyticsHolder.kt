package notifications2

import app.analytics9.FirebaseAnalyticsStrategy

/**
 * Wraps a FirebaseAnalyticsStrategy and exposes it as a public read-only property.
 */
class FirebaseAnalyticsHolder(val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy)
