/*
 * Three-argument form of the web view opener. It calls the navigator's openWindow with the
 * back-arrow flag fixed to true, plus the held activity and destinationBuilder.
 */
package app.navigation6

import app.bridge3.AppBridge
import app.uri.UriFactory
import android.app.Activity

internal class WebViewNavigation(
    private val navigator: AppBridge,
    private val activity: Activity,
    private val destinationBuilder: UriFactory,
) : (
    String,
    Boolean,
    String,
) -> Unit {
    override fun invoke(
        title: String,
        isDarkTheme: Boolean,
        url: String,
    ) {
        navigator.openWindow(
            title,
            isDarkTheme,
            true,
            url,
            activity,
            destinationBuilder,
        )
    }
}
