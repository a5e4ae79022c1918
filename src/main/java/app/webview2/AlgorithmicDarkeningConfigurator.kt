/*
 * Turns on WebView algorithmic darkening when the state asks for a dark theme and the installed
 * WebView supports the feature. Otherwise it leaves the settings untouched and never switches
 * darkening off.
 */
package app.webview2

import android.webkit.WebView
import app.compose.modifiers.WebViewViewState
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import kotlin.Unit
import kotlin.jvm.functions.Function1

class AlgorithmicDarkeningConfigurator(
    private val state: WebViewViewState
) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        val shouldForceDarkTheme =
            state.isDarkTheme &&
                WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)

        if (shouldForceDarkTheme) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true)
        }
    }
}
