/*
 * A one-argument function object with three kinds. Kind 0 hosts a WebView inside a new
 * NestedScrollView for the given Context. Kind 1 starts the view session of the selected page in a
 * PageViewTracker and returns a PageViewPauseResult. Any other kind sets focusability from a
 * boolean MutableState.
 */
package app.clips.tv

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import androidx.core.widget.NestedScrollView
import app.player.PageViewPauseResult
import app.tracking.PageViewTracker

class WebViewHost(val target: Any, val kind: Int) : (Any) -> Any {

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                val context = arg as Context
                val webView: View = target as WebView
                // Detaches the WebView from any previous parent before re-hosting it
                val group = webView.parent as? ViewGroup
                group?.removeView(webView)
                // Each call creates a new scroll container, and the same WebView moves into it.
                val view = NestedScrollView(context, null)
                view.addView(webView)
                return view
            }
            1 -> {
                val tracker = target as PageViewTracker
                val selection = tracker.selection
                // A null selection or an out-of-range pageIndex skips the session start but still
                // returns the pause result.
                if (selection != null) {
                    val pager = tracker.pager
                    val page = pager.pages.getOrNull(selection.pageIndex)
                    if (page != null) {
                        val session = tracker.sessionFor(page.id)
                        // Only the first start stamps startedAt, so repeated calls keep the
                        // original time.
                        if (!session.isStarted) {
                            session.isStarted = true
                            session.startedAt = System.currentTimeMillis()
                        }
                    }
                }
                return PageViewPauseResult(tracker)
            }
            else -> {
                val properties = arg as FocusProperties
                // Focus is allowed only while the state holds false; for example, true makes
                // canFocus false.
                properties.canFocus = !((target as MutableState<*>).value as Boolean)
                return Unit
            }
        }
    }
}
