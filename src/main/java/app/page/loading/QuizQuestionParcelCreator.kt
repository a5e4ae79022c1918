/*
 * Rebuilds a ClipsScope from a parcel by reading two strings, a string list and an int in that
 * order. The order must match how the parcel was written.
 */
package app.page.loading

import android.os.Parcel
import android.os.Parcelable

class QuizQuestionParcelCreator : Parcelable.Creator<ClipsScope> {

    override fun createFromParcel(parcel: Parcel): ClipsScope {
        val followingT = parcel.readString()
        val disabled = parcel.readString()
        val emptyList1 = parcel.createStringArrayList()
        // Any nonzero int is read as true.
        val flagValue = parcel.readInt() != 0
        return ClipsScope(emptyList1, flagValue, followingT, disabled)
    }

    override fun newArray(size: Int): Array<ClipsScope?> {
        return arrayOfNulls(size)
    }
}
