/*
 * Restores DefaultOpenedReason from a parcel by returning the shared DEFAULT instance instead of
 * building a new object.
 */
package app.page.loading

import android.os.Parcel
import android.os.Parcelable

class DefaultOpenedReasonCreator : Parcelable.Creator<DefaultOpenedReason> {

    override fun createFromParcel(parcel: Parcel): DefaultOpenedReason {
        // Consumes the one int marker that writeToParcel wrote, so the parcel position stays
        // aligned.
        parcel.readInt()
        return DefaultOpenedReason.DEFAULT
    }

    override fun newArray(size: Int): Array<DefaultOpenedReason?> {
        return kotlin.arrayOfNulls(size)
    }
}
