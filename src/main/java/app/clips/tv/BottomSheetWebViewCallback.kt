package app.clips.tv

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Listener that BottomSheetWebViewClient reports navigations, finished pages and errors to.
 */
interface BottomSheetWebViewCallback {
    fun onUrlRequested(request: WebResourceRequest?)

    fun onPageFinished(view: WebView, url: String)

    fun onError(request: WebResourceRequest?)
}
