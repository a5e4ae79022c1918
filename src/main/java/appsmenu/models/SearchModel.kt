/*
 * Carries one search entry's id, icon URL, icon bitmap key, description and action URL as strings.
 * It round-trips them through a Parcel in declaration order.
 */
package appsmenu.models

import android.os.Parcel
import android.os.Parcelable

data class SearchModel(
    val id: String,
    val iconUrl: String,
    val iconBitmapKey: String,
    val description: String,
    val actionUrl: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(iconUrl)
        writeString(iconBitmapKey)
        writeString(description)
        writeString(actionUrl)
    }

    class SearchModelCreator : Parcelable.Creator<SearchModel> {
        /**
         * Reads the five strings in the same order writeToParcel wrote them; each !! throws
         * NullPointerException if readString returns null.
         */
        override fun createFromParcel(parcel: Parcel): SearchModel =
            SearchModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<SearchModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchModel> = SearchModelCreator()
    }
}
