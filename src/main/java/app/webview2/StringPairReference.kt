/*
 * Adapts a two-string callback into WebViewListener.onMessage, keeping the argument order.
 */
package app.webview2

import kotlin.Unit
import kotlin.jvm.functions.Function2

class StringPairReference(
        private val receiver: WebViewListener
) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        receiver.onMessage(p1, p2)
    }
}
