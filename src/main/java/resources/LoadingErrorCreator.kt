/*
 * Restores a LoadingError by deserializing the single object in the parcel and casting it to
 * StorytellerError; any other type throws ClassCastException.
 */
package resources

import android.os.Parcel
import android.os.Parcelable

import com.torsano.domain.entities.StorytellerError

internal class LoadingErrorCreator : Parcelable.Creator<LoadingError> {
    override fun createFromParcel(source: Parcel): LoadingError {
        return LoadingError(source.readSerializable() as StorytellerError)
    }

    override fun newArray(size: Int): Array<LoadingError?> = arrayOfNulls(size)
}
