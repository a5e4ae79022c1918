package app.search

import android.os.Parcel
import android.os.Parcelable
import com.torsano.ui.search.ContentType
import com.torsano.ui.search.SortOrder

/**
 * Reads a [SearchFilter] from a [Parcel]
 */
class SearchFilterCreator : Parcelable.Creator<SearchFilter> {
    /**
     * Creates filter instance from a [Parcel]
     */
    override fun createFromParcel(parcel: Parcel) = SearchFilter(
        sortOrder = SortOrder.valueOf(parcel.readString()!!),
        contentType = ContentType.valueOf(parcel.readString()!!),
        datePosted = DateRange.valueOf(parcel.readString()!!),
        searchOrder = SearchSortOrder.valueOf(parcel.readString()!!)
    )

    /**
     * Creates a new array of the [SearchFilter].
     */
    override fun newArray(size: Int): Array<SearchFilter?> = arrayOfNulls(size)
}
