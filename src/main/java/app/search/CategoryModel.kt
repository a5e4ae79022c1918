package app.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The category or search that a clips feed or stories list is opened for: its title, the filter
 * its items are fetched with, and whether it shows as a feed. The category id is set when the feed
 * belongs to a category of the catalogue and stays null for a plain search.
 */
@Parcelize
data class CategoryModel(
    val title: String,
    val filter: SearchFilter = SearchFilter(),
    val isFeedEnabled: Boolean = false,
    val id: String? = null
) : Parcelable {
    /** The filter the items are fetched with; the same as [filter]. */
    val searchFilter: SearchFilter
        get() = filter

    /** The category's name as analytics and headers show it; the same as [title]. */
    val name: String
        get() = title

    val categoryName: String
        get() = title

    val displayTitle: String
        get() = title

    /** A category feed's list is tapped, not a search's results; the same as [isFeedEnabled]. */
    val isListTap: Boolean
        get() = isFeedEnabled
}
