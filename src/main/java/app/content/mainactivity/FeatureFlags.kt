package app.content.mainactivity

/**
 * Feature flags of the main activity; showMessage shows a message for the given screen.
 */
interface FeatureFlags {
    fun showMessage(message: String, screen: String)
}
