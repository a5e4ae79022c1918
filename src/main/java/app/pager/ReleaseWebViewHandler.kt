/*
 * Cleans up when a bottom sheet closes. If the model has a URL with a preloaded page, it destroys
 * that page's web view, clears the reference, cancels its scope and resets its loading state. It
 * then records the closed state.
 */
package app.pager

import app.clips.tv.LoadingState
import bottomsheet.BottomSheetModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update

internal class ReleaseWebViewHandler(
    private val receiver: StoryViewModel
) : (BottomSheetModel?) -> Unit {
    operator override fun invoke(model: BottomSheetModel?) {
        if (model != null) {
            val url = model.url
            if (url != null) {
                val container = receiver.webViewPreloader.pages[url]
                if (container != null) {
                    val it = container.webView
                    if (it != null) {
                        it.destroy()
                    }
                    container.webView = null
                    container.scope.cancel()
                    container.pageState.value = LoadingState("")
                }
            }
        }
        // This runs even when the model or URL is null or no page was preloaded, so the sheet is
        // always marked closed.
        receiver.bottomSheetState.update { ClosedSheetState(model) }
    }
}
