/*
 * Rebuilds a ScopeHandle from a parcel by reading the name, then the UUID, in the order
 * writeToParcel wrote them.
 */
package app.page.loading

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

internal class ScopeHandleCreator : Parcelable.Creator<ScopeHandle> {
    override fun createFromParcel(parcel: Parcel): ScopeHandle {
        return ScopeHandle(
            parcel.readString(),
            parcel.readSerializable() as UUID
        )
    }

    override fun newArray(size: Int): Array<ScopeHandle?> {
        return arrayOfNulls(size)
    }

}
