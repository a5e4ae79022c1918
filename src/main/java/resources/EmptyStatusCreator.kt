/*
 * Rebuilds EmptyStatus by reading and discarding the one int it wrote, then returns the singleton.
 */
package resources

import android.os.Parcel
import android.os.Parcelable

internal class EmptyStatusCreator : Parcelable.Creator<EmptyStatus> {
    override fun createFromParcel(source: Parcel): EmptyStatus {
        source.readInt()
        return EmptyStatus
    }

    override fun newArray(size: Int): Array<EmptyStatus?> = arrayOfNulls(size)
}
