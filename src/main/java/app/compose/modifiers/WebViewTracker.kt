/*
 * Holds the analytics strategy used to log events and names the back actions that are reported.
 */
package app.compose.modifiers

import app.analytics9.FirebaseAnalyticsStrategy

class WebViewTracker internal constructor(val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy) {

    enum class BackAction {
        BACK,
        CLOSE,
        BACK_NAVIGATION_BUTTON
    }

}
