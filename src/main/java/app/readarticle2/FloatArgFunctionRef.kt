/*
 * Wraps an ArticleWebViewCallbacks as a (ScrollDirection, Float) function that passes both
 * arguments to onScrollChanged.
 */
package app.readarticle2

import direction.ScrollDirection

internal class FloatArgFunctionRef(
    private val receiver: app.readarticle2.ArticleWebViewCallbacks
) : (ScrollDirection, Float) -> Unit {
    override operator fun invoke(p1: ScrollDirection, p2: Float) {
        receiver.onScrollChanged(p1, p2)
    }
}
