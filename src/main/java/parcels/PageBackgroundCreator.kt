/*
 * Rebuilds a PageBackground from two required strings followed by an int flag, where any nonzero
 * value means video; the writer must use this same order.
 */
package parcels

import android.os.Parcel
import android.os.Parcelable

import com.torsano.domain.entities.pages.PageBackground

class PageBackgroundCreator : Parcelable.Creator<PageBackground> {
    override fun createFromParcel(parcel: Parcel): PageBackground =
        PageBackground(
            url = parcel.readString()!!,
            playCardUrl = parcel.readString()!!,
            isVideo = parcel.readInt() != 0
        )

    override fun newArray(size: Int): Array<out PageBackground?> = arrayOfNulls(size)
}
