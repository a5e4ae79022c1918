/*
 * Logs a content-request analytics event when a page starts loading, using the view model's title
 * and tracker and the current state read from the intent scope passed to invoke.
 */
package app.compose.modifiers

import analytics.AnalyticsEvent
import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class PageStartedLoad(private val viewModel: WebViewViewModel, private val url: String) {

    suspend operator fun invoke(scope: SimpleSyntax<WebViewViewState, ModifierBase>) {

        val state = scope.state
        val predefinedContentId = state.predefinedContentId
        val title = viewModel.args.title
        val analytics = viewModel.analytics

        // Pages opened without a category id log nothing here; the id is never empty at this
        // point, because the view model turns an empty id into null.
        if (predefinedContentId != null) {
            val uri = Uri.parse(url)
            val path = uri.path ?: ""
            val host = uri.host ?: ""

            val mutableMap = mutableMapOf(
                "screen" to "webview",
                "title" to title,
                "source" to "taboola_vertical",
                "path" to path,
                "layout_type" to "category",
                "host" to host,
                "category_id" to predefinedContentId
            )
            analytics.firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_content_request", mutableMap))
        }
    }
}
