/*
 * A two-constant enum that crosses a Parcel as its constant name: writeToParcel writes name and
 * the CREATOR rebuilds the value with valueOf.
 */
package app.widget

import android.os.Parcel
import android.os.Parcelable

enum class FocusStyle : Parcelable {
    STANDARD, FOCUSED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    internal class Creator : Parcelable.Creator<FocusStyle> {
        override fun createFromParcel(parcel: Parcel): FocusStyle {
            // Throws when the read string is null or matches no constant name.
            return FocusStyle.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FocusStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusStyle> = Creator()
    }
}
