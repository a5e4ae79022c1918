/*
 * Adapts a two-argument callback into the receiver's onTouch, passing the scroll direction and
 * float value through unchanged.
 */
package app.webview2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import direction.ScrollDirection

class FloatParameterReference(
        private val receiver: WebViewCallbacks
) : Function2<ScrollDirection, Float, Unit> {
    override fun invoke(p1: ScrollDirection, p2: Float) {
        receiver.onTouch(p1, p2)
    }
}
