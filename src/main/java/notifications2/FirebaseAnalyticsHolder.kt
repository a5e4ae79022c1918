package notifications2

import analytics.FirebaseAnalyticsStrategy

/**
 * Only wraps the strategy so it can be injected where a holder type is expected.
 */
class FirebaseAnalyticsHolder(val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy)
