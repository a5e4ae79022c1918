/*
 * A back action that steps the WebView back through its history and calls onExit only when no
 * history is left.
 */
package app.clips.tv

import android.webkit.WebView

class BackHandler(
    val webView: WebView,
    val onExit: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            onExit()
        }
    }
}
