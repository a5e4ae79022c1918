/*
 * Rebuilds Thumbnails from a Parcel by reading three strings in a fixed order. That order must
 * match the order in which they were written.
 */
package app.stub

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.entities.thumbnails.Thumbnails

internal class ThumbnailsCreator : Parcelable.Creator<Thumbnails> {

    override fun createFromParcel(parcel: Parcel): Thumbnails {
        // A null string in any position throws at the !! and aborts unparceling.
        return Thumbnails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Thumbnails?> {
        return arrayOfNulls(size)
    }
}
