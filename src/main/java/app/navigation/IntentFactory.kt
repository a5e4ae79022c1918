package app.navigation

import android.content.Intent
import app.context.EventSource

/**
 * Builds the intents that open the toolbar's screens, other apps and web searches.
 */
interface IntentFactory {
    fun createDetailIntent(startSource: EventSource): Intent

    fun createEditIntent(startSource: EventSource): Intent

    fun createDeepLinkIntent(url: String): Intent

    fun createShareIntent(startSource: EventSource): Intent

    fun createViewIntent(searchProvider: String): Intent

    fun createSendIntent(searchProviderUrl: String, iconUrl: String): Intent

    fun createHomeIntent(): Intent

    /** Null when the package has no launch activity. */
    fun getLaunchIntent(packageName: String): Intent?

    fun getDefaultIntent(): Intent?

    fun createOpenIntent(url: String, isForNativeSearch: Boolean): Intent

    fun createSearchIntent(url: String): Intent
}
