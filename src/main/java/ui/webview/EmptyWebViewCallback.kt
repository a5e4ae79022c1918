/*
 * Callback that does nothing with the web view it is given.
 */
package ui.webview

import android.webkit.WebView

class EmptyWebViewCallback : (WebView) -> Unit {
    override fun invoke(event: WebView) {
    }
}
