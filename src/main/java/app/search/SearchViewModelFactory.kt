/*
 * Builds a SearchViewModel for whatever class is requested, with the fragment's activityLogger as
 * suggestion source.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsano.ui.search.SearchFragment

internal class SearchViewModelFactory(private val fragment: SearchFragment) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // activityLogger must be set before the first create call, or the !! throws
        // NullPointerException.
        return SearchViewModel(
            suggestionSource = fragment.activityLogger!!,
        ) as T
    }
}
