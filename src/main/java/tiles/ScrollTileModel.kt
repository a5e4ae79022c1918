/*
 * Holds a tile id and its position, and writes them to a Parcel as a string then an int.
 */
package tiles

import android.os.Parcel
import android.os.Parcelable

data class ScrollTileModel(val id: String, val index: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScrollTileModel> {
            // Reads in the same order writeToParcel writes; a null id throws here.
            override fun createFromParcel(parcel: Parcel) = ScrollTileModel(parcel.readString()!!, parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ScrollTileModel?>(size)
        }
    }
}
