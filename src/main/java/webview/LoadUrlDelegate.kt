package webview

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Receives the requests and page loads of a web view.
 */
interface LoadUrlDelegate {
    fun onRequestIntercepted(webView: WebView, request: WebResourceRequest)

    fun onPageFinished(webView: WebView, url: String)
}
