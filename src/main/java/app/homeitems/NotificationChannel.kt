/*
 * Carries a notification channel's id and name across a Parcel as two consecutive strings.
 */
package app.homeitems

import android.os.Parcel
import android.os.Parcelable

/**
 * NotificationChannel model
 * param id is the channel Id assigned to a notification channel
 * param name is the channel name
 */
data class NotificationChannel(val id: String, val name: String) : Parcelable{
     override  fun describeContents(): Int {
        return 0
    }

    /**
     * id is written before name, and both are strings, so swapping the order on only one side
     * would not fail but would silently swap the two values.
     */
    override  fun writeToParcel(out: Parcel, flags: Int) {
        return with(out){
            writeString(id)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationChannel> = NotificationChannelCreator()
    }

    class NotificationChannelCreator : Parcelable.Creator<NotificationChannel>{
        override fun createFromParcel(parcel: Parcel): NotificationChannel  = with(receiver = parcel){
           // The named arguments are evaluated in the order written, so id is read first to match
           // the write; a null read fails the !!.
           return NotificationChannel(id = readString()!!, name = readString()!!)
        }

        override fun newArray(size: Int): Array<NotificationChannel?> {
           return arrayOfNulls(size)
        }
    }
}
