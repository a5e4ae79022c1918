/*
 * Rebuilds a PollAnswer from a Parcel, reading fields in the order PollAnswer.writeToParcel wrote
 * them.
 */
package app.polls

import android.os.Parcel
import android.os.Parcelable

internal class PollAnswerCreator : Parcelable.Creator<PollAnswer> {
    override fun createFromParcel(parcel: Parcel): PollAnswer {
        return PollAnswer(
            imageUri = parcel.readString()!!,
            voteCount = parcel.readInt(),
            title = parcel.readString()!!,
            id = parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<PollAnswer?> = arrayOfNulls(size)
}
