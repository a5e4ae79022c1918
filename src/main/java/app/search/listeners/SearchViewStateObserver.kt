/*
 * Suspends while collecting the view model's search bar state and hands each state to a new
 * SearchViewStateCollector, which updates the activity.
 */
package app.search.listeners

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity

internal class SearchViewStateObserver(
    private val activity: SearchBarActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.searchBarState.collect(
            SearchViewStateCollector(
                activity
            )
        )
    }
}
