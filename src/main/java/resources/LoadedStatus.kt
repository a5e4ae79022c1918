/*
 * A stateless singleton status that parcels as one int, 1, and exposes CREATOR as a static field.
 */
package resources

import android.os.Parcel

import app.search.ParcelableCreator

internal object LoadedStatus : BaseParcelable() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    final val CREATOR = ParcelableCreator(1)
}
