/*
 * Forwards every non-null WebView console message to the supplied handler as a DebugLog event,
 * then returns whatever the default WebChromeClient handling returns.
 */
package app.webview7

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import ads.valuation.MraidEventHandler
import app.event2.AppEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConsoleLogChromeClient(
    private val onMessage: MraidEventHandler
) : WebChromeClient() {

    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
        message?.let {
            // A new formatter is built on each call, using the device's default locale and the
            // current wall-clock time.
            val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
            onMessage(
                AppEvent.DebugLog(
                    message = "$time [${it.messageLevel()}] ${it.sourceId()
                        .split("/")
                        .last()}:${it.lineNumber()} | ${it.message()}",
                )
            )
        }
        // A null message sends nothing but still reaches the default handling.
        return super.onConsoleMessage(message)
    }
}
