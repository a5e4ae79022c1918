/*
 * Serves two callbacks through one two-argument function chosen by kind. Kind 0 handles a page
 * start for a WebViewViewModel, and any other kind dismisses and refreshes briefing items on a
 * BriefingsViewModel. The caller must pair each kind with the matching view model and argument
 * types, because the casts throw on a mismatch.
 */
package app.webview2

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.feed.ads.FeedItem2
import kotlin.Unit
import kotlin.jvm.functions.Function2

class WebViewCallbacks2(
    private val viewModel: ViewModel,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val webView = p1 as WebView?
                val url = p2 as String
                val model = viewModel as WebViewViewModel

                // A null WebView skips both the request interception and the page-start update.
                if (webView != null) {
                    model.requestInterceptor.intercept(webView, url)
                    model.pageStarted(url)
                }
            }

            else -> {
                val item = p1 as FeedItem2?
                val refresh = p2 as Boolean
                val model = viewModel as BriefingsViewModel

                if (item != null) {
                    model.dismissBanner(item)
                }
                // The refresh runs even when the item is null; only the dismissal needs an item.
                model.refreshCandidates(item, refresh)
            }
        }
    }
}
