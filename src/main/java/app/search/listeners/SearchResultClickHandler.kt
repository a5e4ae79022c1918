/*
 * Handles a tap on a search result by hiding the activity's keyboard; the tapped item is not used.
 */
package app.search.listeners

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity
import search.model.SearchItem

internal class SearchResultClickHandler(
    val activity: SearchBarActivity
) : Function1<SearchItem, Unit> {

    override fun invoke(it: SearchItem) {
        activity.hideKeyboard()
    }
}
