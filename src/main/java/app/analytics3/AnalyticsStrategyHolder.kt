/*
 * Wraps a single FirebaseAnalyticsStrategy so it can be passed as one value.
 */
package app.analytics3

import app.analytics9.FirebaseAnalyticsStrategy

internal class AnalyticsStrategyHolder(internal val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy)
