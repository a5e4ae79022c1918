/*
 * Handles a submitted search term by hiding the keyboard and then passing the term to submitSearch
 * on the view model held in viewModelLazy.
 */
package app.search.listeners

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity

internal class SearchTermSubmitHandler(
    val activity: SearchBarActivity
) : Function1<String, Unit> {

    override fun invoke(searchTerm: String) {
        activity.hideKeyboard()
        activity.viewModelLazy.value.submitSearch(searchTerm)
    }
}
