/*
 * WebView helpers shared by the screens: one attaches the swipe listener and one applies the
 * default settings.
 */
package ui.webview

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import direction.ScrollDirection
import kotlin.jvm.internal.Ref.FloatRef

fun attachSwipeListener(authView: WebView, threshold: Float, updateOffset: (ScrollDirection, Float) -> Unit) {
    // A new holder per call, so views never share a press position.
    val startY = FloatRef()
    authView.setOnTouchListener(SwipeTouchListener(startY, threshold, updateOffset))
}

/**
 * Enables JavaScript, DOM storage and database storage, fits pages to the viewport, hides the zoom
 * controls and renders on a hardware layer; only the media-gesture rule differs between callers.
 */
fun configureWebView(view: WebView, requiresUserGesture: Boolean) {
    view.settings.javaScriptEnabled = true
    view.settings.builtInZoomControls = false
    view.isVerticalScrollBarEnabled = true
    view.settings.domStorageEnabled = true
    view.settings.databaseEnabled = true
    // Compatibility mode lets some insecure content load inside secure pages.
    view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    view.settings.useWideViewPort = true
    view.settings.loadWithOverviewMode = true
    view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        acceptCookie()
        // Cookies are turned on app-wide through the shared manager, and third-party cookies for
        // this view only.
        setAcceptThirdPartyCookies(view, true)
    }

    view.settings.mediaPlaybackRequiresUserGesture = requiresUserGesture
}
