/*
 * Holds the index, group, icon and icon-overlay integers for one action item. It flattens them
 * into a Parcel and rebuilds them through the nested creator, which CREATOR exposes to the Android
 * runtime.
 */
package appsmenu.models

import android.os.Parcel
import android.os.Parcelable

data class ActionItemLayout(
    val itemIndex: Int,
    val groupId: Int,
    val iconId: Int,
    val iconOverlayId: Int,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is the format: createFromParcel reads four ints by position, so reordering
     * either side would silently swap values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(itemIndex)
        writeInt(groupId)
        writeInt(iconId)
        writeInt(iconOverlayId)
    }

    class ActionItemLayoutCreator : Parcelable.Creator<ActionItemLayout> {
        override fun createFromParcel(parcel: Parcel): ActionItemLayout =
            ActionItemLayout(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ActionItemLayout?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionItemLayout> = ActionItemLayoutCreator()
    }
}
