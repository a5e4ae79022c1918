/*
 * Rebuilds a Poll from a Parcel in the order Poll.writeToParcel wrote it, handing each answer to
 * PollAnswer.CREATOR.
 */
package app.polls

import android.os.Parcel
import android.os.Parcelable

internal class PollCreator : Parcelable.Creator<Poll> {
    override fun createFromParcel(parcel: Parcel): Poll {
        val pollId = parcel.readString()!!
        val engagementUnitId = parcel.readString()!!
        // This count says how many answer records come next; a count of 2 means two answer reads
        // happen before selectedAnswerId, so a wrong count shifts every field read after it.
        val size = parcel.readInt()
        val answers =
            ArrayList<PollAnswer>(size).apply {
                repeat(size) {
                    add(
                        PollAnswer.CREATOR.createFromParcel(parcel),
                    )
                }
            }
        // selectedAnswerId is the only string read without !!, because it may be null.
        val selectedAnswerId = parcel.readString()
        // Booleans are stored as ints, and any nonzero value reads as true.
        val sideBySideLayout = parcel.readInt() != 0
        val question = parcel.readString()!!
        val showVoteCount = parcel.readInt() != 0
        return Poll(
            pollId = pollId,
            engagementUnitId = engagementUnitId,
            answers = answers,
            selectedAnswerId = selectedAnswerId,
            sideBySideLayout = sideBySideLayout,
            question = question,
            showVoteCount = showVoteCount,
        )
    }

    override fun newArray(size: Int): Array<Poll?> = arrayOfNulls(size)
}
