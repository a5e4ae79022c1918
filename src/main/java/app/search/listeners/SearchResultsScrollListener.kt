/*
 * Hides the activity's keyboard whenever the scroll state of the results list changes while the
 * list cannot scroll further down.
 */
package app.search.listeners

import androidx.recyclerview.widget.RecyclerView
import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity

internal class SearchResultsScrollListener(
    private val activity: SearchBarActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // A positive direction asks about scrolling down, so this is true once the list is at its
        // end or too short to scroll.
        if (!recyclerView.canScrollVertically(33)) {
            activity.hideKeyboard()
        }
    }
}
