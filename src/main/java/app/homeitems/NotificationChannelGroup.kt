/*
 * Carries a notification channel group's id and name across a Parcel as two strings, read back in
 * the order they are written.
 */
package app.homeitems

import android.os.Parcel
import android.os.Parcelable

data class NotificationChannelGroup(val group_id: String, val group_name: String) : Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       return with(out){
            writeString(group_id)
            writeString(group_name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationChannelGroup> = NotificationChannelGroupCreator()
    }

    class NotificationChannelGroupCreator : Parcelable.Creator<NotificationChannelGroup>{
        /**
         * Swapping these reads would not raise an error because both fields are strings, but
         * group_id and group_name would trade values; a null read fails the !!.
         */
        override fun createFromParcel(parcel: Parcel): NotificationChannelGroup = with(parcel){
           return NotificationChannelGroup(
                   group_id = readString()!!,
                   group_name = readString()!!
           )
        }

        override fun newArray(size: Int): Array<NotificationChannelGroup?> {
           return arrayOfNulls(size)
        }
    }
}
