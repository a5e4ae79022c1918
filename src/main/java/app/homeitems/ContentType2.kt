/*
 * Three content kinds that are Parcelable by writing the constant's name as a string and
 * rebuilding it with valueOf.
 */
package app.homeitems

import android.os.Parcel
import android.os.Parcelable

enum class ContentType2 : Parcelable {
    APPS,
    NEWS,
    WEATHER,
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ContentType2> {
        /**
         * A null string fails at the !! check, and a name that matches no constant makes valueOf
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ContentType2>(size)
    }
}
