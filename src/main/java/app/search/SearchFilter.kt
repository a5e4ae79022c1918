package app.search

import android.os.Parcel
import android.os.Parcelable
import com.torsano.ui.search.ContentType
import com.torsano.ui.search.SortOrder

/**
 * Contains all filter settings
 *
 * @property sortOrder SortOrder
 * @property contentType ContentType
 * @property datePosted DateRange
 * @property searchOrder SearchSortOrder
 */
data class SearchFilter(
    val sortOrder: SortOrder,
    val contentType: ContentType,
    val datePosted: DateRange,
    val searchOrder: SearchSortOrder
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes [SearchFilter] in a [Parcel]
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums are written by name; the creator restores them with valueOf in this same order, so
        // renaming a constant breaks reading parcels written with the old name.
        out.writeString(sortOrder.name)
        out.writeString(contentType.name)
        out.writeString(datePosted.name)
        out.writeString(searchOrder.name)
    }

    companion object {

        /**
         * [Parcelable.Creator] implementation of [SearchFilter]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilter> = SearchFilterCreator()
    }

    /**
     * Creates a filter with default values for everything but the sort order
     *
     * @param sortOrder SortOrder
     */
    constructor(sortOrder: SortOrder = SortOrder.RELEVANCE) : this(
        sortOrder = sortOrder,
        contentType = ContentType.All,
        datePosted = DateRange.ALL,
        searchOrder = SearchSortOrder.DESCENDING
    )
}
