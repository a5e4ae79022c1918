/*
 * Adapts a Boolean callback into a call to the receiver's setLoading.
 */
package app.webview2

import kotlin.Unit
import kotlin.jvm.functions.Function1

class BooleanFunctionReference(
        private val receiver: WebViewCallbacks
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.setLoading(p1)
    }
}
