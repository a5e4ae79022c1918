/*
 * Adapts a two-string function to ArticleWebViewCallbacks by forwarding both strings, in order, to
 * onNavigate.
 */
package app.readarticle2

class ReadArticleRetryAdapter(
    private val callbacks: ArticleWebViewCallbacks,
) : (String, String) -> Unit {

    override fun invoke(p1: String, p2: String) {
        callbacks.onNavigate(p1, p2)
    }

}
