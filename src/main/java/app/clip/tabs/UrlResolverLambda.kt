/*
 * Looks up the web view pool's page state for the given string.
 */
package app.clip.tabs

class UrlResolverLambda(
    private val viewModel: ClipTabsViewModel
) : kotlin.jvm.functions.Function1<String, Any?> {

    override fun invoke(p1: String): Any? {
        return viewModel.webViewPool.getPageState(p1)
    }
}
