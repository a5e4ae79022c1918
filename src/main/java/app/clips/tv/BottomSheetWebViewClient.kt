/*
 * Forwards WebView navigation events to a BottomSheetWebViewCallback: URL requests, finished pages
 * and load errors each reach the listener after the default handling.
 */
package app.clips.tv

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BottomSheetWebViewClient(
    private val listener: BottomSheetWebViewCallback,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        listener.onUrlRequested(request)
        // Returning false lets the WebView load every requested URL itself, so the listener is
        // only notified.
        return false
    }

    override fun onPageFinished(view: WebView, loadedUrl: String) {
        super.onPageFinished(view, loadedUrl)
        listener.onPageFinished(view, loadedUrl)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        listener.onError(request)
    }
}
