/*
 * Routes two callback shapes through one function by kind. Kind 0 passes a WebView and its
 * resource request to onShouldOverrideUrl, and any other kind passes two strings to onMessage. The
 * receiver must be a WebViewCallbacks for kind 0 and a WebViewListener otherwise.
 */
package app.webview2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import kotlin.Unit
import kotlin.jvm.functions.Function2

class WebViewClientReference(
    private val kind: Int,
    private val receiver: Any,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val webView = p1 as WebView
                val request = p2 as WebResourceRequest
                (receiver as WebViewCallbacks).onShouldOverrideUrl(webView, request)
            }

            else -> {
                val payload = p1 as String
                val metadata = p2 as String
                (receiver as WebViewListener).onMessage(payload, metadata)
            }
        }
    }
}
