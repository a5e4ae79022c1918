/*
 * Pairs a NotificationChannel with its NotificationChannelGroup for parceling by nesting both. The
 * channel's two strings go first, then the group's two strings. The creator rebuilds the channel
 * before the group, mirroring that layout.
 */
package app.homeitems

import android.os.Parcel
import android.os.Parcelable

data class NotificationChannelConfigModel(val channel: NotificationChannel, val group: NotificationChannelGroup) : Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       return with(out){
            channel.writeToParcel(out, flags)
            group.writeToParcel(out,flags)
       }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationChannelConfigModel> = NotificationChannelConfigModelCreator()
    }

    class NotificationChannelConfigModelCreator: Parcelable.Creator<NotificationChannelConfigModel>{
        override fun createFromParcel(parcel: Parcel): NotificationChannelConfigModel  = with(receiver = parcel){
           // Both sub-creators read from the same parcel cursor, so four strings are consumed in
           // total.
           return NotificationChannelConfigModel(
                   channel = NotificationChannel.CREATOR.createFromParcel(parcel),
                   group = NotificationChannelGroup.CREATOR.createFromParcel(parcel)
           )
        }

        override fun newArray(size: Int): Array<NotificationChannelConfigModel?> {
           return arrayOfNulls(size)
        }
    }
}
