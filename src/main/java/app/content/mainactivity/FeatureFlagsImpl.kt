package app.content.mainactivity

import app.analytics5.ErrorAnalytics

/**
 * The main activity's messages for a screen go out as the app error event of that screen, as the
 * other screens report the errors that they show.
 */
class FeatureFlagsImpl(private val errorAnalytics: ErrorAnalytics) : FeatureFlags {
    override fun showMessage(message: String, screen: String) {
        errorAnalytics.logAppError(message, screen)
    }
}
