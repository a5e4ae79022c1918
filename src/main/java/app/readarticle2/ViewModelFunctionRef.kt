/*
 * Wraps ArticleWebViewCallbacks as a no-argument function that calls onPageFinished.
 */
package app.readarticle2

internal class ViewModelFunctionRef(
    private val receiver: app.readarticle2.ArticleWebViewCallbacks
) : () -> Unit {
    override operator fun invoke() {
        receiver.onPageFinished()
    }
}
