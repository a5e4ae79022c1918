/*
 * Holds a poll's question, answers, selected answer and display flags, and writes them to a Parcel
 * that PollCreator reads back. Answers are written inline as a count followed by each answer's own
 * fields.
 */
package app.polls

import android.os.Parcel
import android.os.Parcelable

data class Poll(
    val pollId: String,
    val engagementUnitId: String,
    val answers: List<PollAnswer>,
    val selectedAnswerId: String? = null,
    val sideBySideLayout: Boolean = false,
    val question: String = "",
    val showVoteCount: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(pollId)
        out.writeString(engagementUnitId)
        // Fields must be written in the exact order PollCreator reads them; the count tells it how
        // many answers follow.
        out.writeInt(answers.size)
        answers.forEach { it.writeToParcel(out, flags) }
        out.writeString(selectedAnswerId)
        out.writeInt(if (sideBySideLayout) 1 else 0)
        out.writeString(question)
        out.writeInt(if (showVoteCount) 1 else 0)
    }

    companion object {
        val DEFAULT =
            Poll(
                pollId = "",
                engagementUnitId = "0",
                answers = emptyList(),
            )

        @JvmField
        val CREATOR: Parcelable.Creator<Poll> = PollCreator()
    }
}
