package ui.webview

import android.webkit.WebView

/**
 * Applies the default [WebView] settings, then runs [first] and [second] in order.
 */
class ChainedWebViewAction(
    private val first: (WebView) -> Unit,
    private val second: (WebView) -> Unit
) : (WebView) -> Unit {
    /**
     * The defaults are applied first and always with gesture-required playback, so first and
     * second can override them.
     */
    override fun invoke(webView: WebView) {
        configureWebView(webView, true)
        first(webView)
        second(webView)
    }
}
