/*
 * Fills a navigation destination's content slot with the web view screen and hands it only the
 * back callback.
 */
package app.webview

import androidx.compose.runtime.Composable
import app.webview2.WebViewDestination
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

/**
 * Lambda wrapper for the WebViewDestination composable content.
 */
class WebViewScreenContent(val onBack: () -> Unit) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebViewDestination(onBack)
    }
}
