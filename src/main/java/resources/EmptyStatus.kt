/*
 * A stateless singleton status whose parcel form is a single int, 1; unparceling yields this same
 * instance.
 */
package resources

import android.os.Parcel
import android.os.Parcelable

internal object EmptyStatus : BaseParcelable() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    final val CREATOR: Parcelable.Creator<EmptyStatus> = EmptyStatusCreator()
}
