/*
 * Wraps a StorytellerError as a parcelable result and writes it with Java serialization.
 * LoadingErrorCreator later deserializes that object and casts it back to StorytellerError.
 */
package resources

import android.os.Parcel
import android.os.Parcelable

import com.torsano.domain.entities.StorytellerError

internal data class LoadingError(
    val error: StorytellerError,
) : BaseParcelable() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
    }

    internal companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<LoadingError> = LoadingErrorCreator()
    }
}
