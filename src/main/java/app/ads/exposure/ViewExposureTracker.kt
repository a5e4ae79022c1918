/*
 * Tracks how much of an MRAID ad's web view is on screen and reports it to the page. Attaching
 * adds a pre-draw listener that reports 100 while drawn is false, and detaching removes it and
 * reports 0. Each update stores the value and posts an ExposureChangeTask to the web view, which
 * picks the bridge events and calls back into sendExposure. The view is held weakly, so once it is
 * collected, updates are no longer posted.
 */
package app.ads.exposure

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import app.display.PixelDpConverter
import app.event2.ProviderHolder
import app.webbridge.BridgeValueType
import app.webbridge.EventArgument
import app.webbridge.MraidEvent
import app.webview5.MraidEventDispatcher
import app.webview5.SizeAwareWebView
import com.lanvora.content.R
import logging.Logger2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class ViewExposureTracker(
    webView: SizeAwareWebView,
    val context: Context,
    val density: PixelDpConverter,
    val bridge: MraidEventDispatcher,
    val state: ViewState,
    val eventSender: ProviderHolder
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {

    val webViewRef = WeakReference<WebView>(webView)
    var exposure = 0
    var lastExposure: Int? = null
    var drawn = false
    val impressionSent = AtomicBoolean(false)

    /**
     * Calling the handler directly covers a view that is already in a window, since the listener
     * only hears later attaches.
     */
    init {
        webView.addOnAttachStateChangeListener(this)
        if (webView.isAttachedToWindow) {
            onViewAttachedToWindow(webView)
        }
    }

    fun sendExposure(exposure: Int) {
        if (exposure == 0) {
            bridge.dispatchEvent(
                MraidEvent(
                    "exposureChange",
                    listOf(EventArgument(exposure.toString(), BridgeValueType.INT))
                )
            )
        } else {
            // Nonzero exposure also carries the ad's rectangle, with origin 0,0 and the web view's
            // size converted to dp; if the view has been collected, null is passed for both
            // dimensions.
            val adBounds =
                context.getString(
                    R.string.eventArgScreenRectFormatString,
                    0,
                    0,
                    webViewRef.get()?.let { density.pixelsToDp(it.width) },
                    webViewRef.get()?.let { density.pixelsToDp(it.height) }
                )
            bridge.dispatchEvent(
                MraidEvent(
                    "exposureChange",
                    listOf(
                        EventArgument(exposure.toString(), BridgeValueType.INT),
                        EventArgument(adBounds, BridgeValueType.JS_OBJECT),
                    )
                )
            )
        }
    }

    fun updateExposure(newExposure: Int) {
        // The old value is captured before it is overwritten, so the posted task can compare both.
        val previousExposure = exposure
        exposure = newExposure
        webViewRef.get()?.post(
            ExposureChangeTask(this, previousExposure, newExposure)
        )
    }

    override fun onPreDraw(): Boolean {
        if (!drawn) {
            updateExposure(100)
        }
        return true
    }

    override fun onViewAttachedToWindow(view: View) {
        Logger2.d("onViewAttachedToWindow()")
        view.viewTreeObserver?.addOnPreDrawListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        Logger2.d("onViewDetachedFromWindow()")
        view.viewTreeObserver?.removeOnPreDrawListener(this)
        updateExposure(0)
    }
}
