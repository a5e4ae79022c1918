/*
 * Applies each search view state to the activity's views. When the state has results, it shows the
 * results area and refills the adapter. It then loads a search icon from the state or from the
 * launching intent.
 */
package app.search.listeners

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity
import kotlinx.coroutines.flow.FlowCollector
import search.model.SearchItem
import app.state2.SearchViewState

internal class SearchViewStateCollector(private val activity: SearchBarActivity) :
    FlowCollector<SearchViewState> {

    override suspend fun emit(value: SearchViewState) {
        val searchItems = value.searchItems

        // An empty list changes no views and leaves the adapter's earlier items in place.
        if (searchItems.isNotEmpty()) {
            val container = activity.searchBarContainer
            val backgroundDrawable = ContextCompat.getDrawable(activity, 2131231701)
            container.background = backgroundDrawable
            activity.searchTitleContainer.visibility = View.VISIBLE
            activity.trendingTitle.visibility =
                if (searchItems.isNotEmpty() && searchItems.last() is SearchItem.Trending) View.VISIBLE else View.GONE
            activity.listRecyclerView.visibility = View.VISIBLE
            activity.searchBarDivider.visibility = View.VISIBLE
            val adapter = activity.resultsAdapter
            adapter.terms.clear()
            adapter.terms.addAll(searchItems)
            adapter.notifyDataSetChanged()
        }

        // The state's icon URL wins, and the intent's "icon_url" extra is the fallback. When both
        // are null, no image is loaded.
        val iconUrl = value.searchBar?.iconUrl ?: activity.intent.extras?.getString("icon_url")
        iconUrl?.let {
            val picasso = activity.picasso
            val requestCreator = picasso.load(it)
            requestCreator.into(activity.searchElementIcon)
        }
    }
}
