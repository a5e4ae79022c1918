package app.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One search as the search screen runs it: the query text and the filter chosen with it.
 * SearchViewModel.createRequest builds it; the screen keeps it across recreation.
 */
@Parcelize
class SearchRequest(
    val query: String,
    val filter: SearchFilter,
    val checked: Boolean = false,
) : Parcelable
