/*
 * Holds the MRAID ad's load status, starting at LOADING, and a weak reference to its web view.
 * Each setState replaces the status and tells the page through a stateChange event that carries
 * the status name.
 */
package app.ads.exposure

import android.webkit.WebView
import app.event2.ProviderHolder
import app.webbridge.BridgeValueType
import app.webbridge.EventArgument
import app.webbridge.LoadStatus
import app.webbridge.MraidAdState
import app.webbridge.MraidEvent
import app.webview5.MraidEventDispatcher
import app.webview5.SizeAwareWebView
import java.lang.ref.WeakReference

class ViewState(
    webView: SizeAwareWebView,
    val bridge: MraidEventDispatcher,
    val eventSender: ProviderHolder
) {

    var state = MraidAdState(LoadStatus.LOADING)
    val webViewRef = WeakReference<WebView>(webView)

    fun setState(newStateType: LoadStatus) {
        state = MraidAdState(newStateType)
        bridge.dispatchEvent(
            MraidEvent(
                "stateChange",
                listOf(EventArgument(newStateType.stateName(), BridgeValueType.STRING))
            )
        )
    }
}
