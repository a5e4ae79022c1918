/*
 * Builds a WebView whose swipe listener goes through TouchEventHandler, which first notifies the
 * caller and then updates the shared offset state.
 */
package ui.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import direction.ScrollDirection

/**
 * Creates a [WebView] with a swipe touch listener.
 */
class WebViewFactory(
    private val touchState: MutableState<Dp>,
    private val threshold: Float,
    private val onSwipe: (ScrollDirection, Float) -> Unit
) : (Context) -> WebView {
    override fun invoke(ctx: Context): WebView = WebView(ctx).apply {
        // Each created view gets its own handler, but all of them write the same offset state.
        val handler = TouchEventHandler(onSwipe, touchState)
        attachSwipeListener(this, threshold, handler)
    }
}
