/*
 * Sends an MRAID event to the page by filling a script string resource with the event's name and
 * argument text. It then posts evaluateJavascript to the WebView's handler. The event is silently
 * dropped if the view is gone or has no handler, which is the case when it is not attached to a
 * window.
 */
package app.webview5

import timber.log.Timber
import android.content.Context
import com.lanvora.content.R
import app.webbridge.MraidEvent
import java.lang.ref.WeakReference

class MraidEventDispatcher(val webViewRef: WebViewReference, val context: Context) {
    fun dispatchEvent(mraidEvent: MraidEvent) {
        Timber.Forest.apply {
            tag("AdkitMraid")
            d("Sending event: $mraidEvent")
        }
        val eventInvocationJs = context.getString(R.string.mraid_js_event_dispatcher, mraidEvent.displayName, mraidEvent.argumentsText)
        webViewRef.webViewRef.get()?.let { webView ->
            val viewRef = WeakReference(webView)
            val evaluateEvent = Runnable { webView.evaluateJavascript(eventInvocationJs, null) }
            viewRef.get()?.handler?.post(evaluateEvent)
        }
    }
}
