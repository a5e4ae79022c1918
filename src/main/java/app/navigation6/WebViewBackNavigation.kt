/*
 * Adapts the navigator's openWindow call to a four-argument function type. It passes the title,
 * theme flag, back-arrow flag and url through in that order, together with the activity and
 * destinationBuilder it holds.
 */
package app.navigation6

import app.bridge3.AppBridge
import app.uri.UriFactory
import android.app.Activity

internal class WebViewBackNavigation(
    private val navigator: AppBridge,
    private val activity: Activity,
    private val destinationBuilder: UriFactory,
) : (
    String,
    Boolean,
    Boolean,
    String,
) -> Unit {
    override fun invoke(
        title: String,
        isDarkTheme: Boolean,
        isBackArrowButton: Boolean,
        url: String,
    ) {
        navigator.openWindow(
            title,
            isDarkTheme,
            isBackArrowButton,
            url,
            activity,
            destinationBuilder,
        )
    }
}
