/*
 * Rebuilds a StoriesScope from a parcel by reading a string list and passing it to the
 * constructor; newArray returns an all-null array.
 */
package app.page.loading

import android.os.Parcel
import android.os.Parcelable

class JStringListCreator : Parcelable.Creator<StoriesScope> {

    override fun createFromParcel(parcel: Parcel): StoriesScope {
        return StoriesScope(parcel.createStringArrayList())
    }

    override fun newArray(size: Int): Array<StoriesScope?> {
        return kotlin.arrayOfNulls(size)
    }
}
