package app.webview2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import direction.ScrollDirection

interface WebViewEventListener {
    fun setLoading(isLoading: Boolean)

    fun onBackPressed()

    fun trackScroll(direction: ScrollDirection, length: Float)

    fun onShouldOverrideUrl(webView: WebView?, request: WebResourceRequest?)

    fun onPageLoadFinished()
}
