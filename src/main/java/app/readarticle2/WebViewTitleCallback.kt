/*
 * Ignores both the WebView and the string it receives and simply calls onBackClick.
 */
package app.readarticle2

import android.webkit.WebView

class WebViewTitleCallback(private val onBackClick: () -> Unit) : (WebView, String) -> Unit {

    override fun invoke(p1: WebView, p2: String) {
        onBackClick()
    }

}
