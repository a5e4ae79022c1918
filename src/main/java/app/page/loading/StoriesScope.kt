/*
 * A Query over optional categories that is parcelled as a string list and read back by
 * JStringListCreator.
 */
package app.page.loading

import android.os.Parcel
import android.os.Parcelable

data class StoriesScope(val categories: List<String>?) : Query(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesScope> = JStringListCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a null marker rather than as an empty list.
        out.writeStringList(categories)
    }
}
