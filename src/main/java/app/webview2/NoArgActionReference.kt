/*
 * Adapts a no-argument action into the receiver's onBackPressed call.
 */
package app.webview2

import kotlin.Unit
import kotlin.jvm.functions.Function0

class NoArgActionReference(
        private val receiver: WebViewCallbacks
) : Function0<Unit> {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
