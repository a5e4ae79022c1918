package app.webview

import androidx.compose.runtime.Composable
import app.webview2.WebViewDestination
import S3.k_2
import z.l_2

/**
 * Lambda wrapper for the WebViewDestination composable content.
 */
class WebViewScreenContent(val onBack: () -> Unit) {
    @Composable
    operator fun invoke(scope: l_2, entry: k_2) {
        WebViewDestination(onBack, null)
    }
}
