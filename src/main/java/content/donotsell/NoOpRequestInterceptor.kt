/*
 * Fulfils LoadUrlDelegate with empty methods, so requests and finished pages pass through with no
 * consent handling or injected script.
 */
package content.donotsell

import android.webkit.WebResourceRequest
import android.webkit.WebView
import webview.LoadUrlDelegate

class NoOpRequestInterceptor : LoadUrlDelegate {
    override fun onRequestIntercepted(
        webView: WebView,
        request: WebResourceRequest
    ) { }

    override fun onPageFinished(webView: WebView, url: String) { }
}
