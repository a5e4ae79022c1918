/*
 * DefaultOpenedReason is a stateless Parcelable Query with one shared instance, DEFAULT. Writing
 * it stores a single int marker, and DefaultOpenedReasonCreator reads it back as DEFAULT.
 */
package app.page.loading

import android.os.Parcel
import android.os.Parcelable

class DefaultOpenedReason() : Query(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val DEFAULT = DefaultOpenedReason()


        @JvmField
        val CREATOR: Parcelable.Creator<DefaultOpenedReason> =
            DefaultOpenedReasonCreator()
    }
}
