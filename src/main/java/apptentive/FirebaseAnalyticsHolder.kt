/*
 * Holds one FirebaseAnalyticsStrategy in a read-only property and adds no behavior.
 */
package apptentive

import events.FirebaseAnalyticsStrategy

class FirebaseAnalyticsHolder(val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy)
