/*
 * Holds one poll answer's image URI, vote count, title and id, and parcels them in that order for
 * PollAnswerCreator. Poll calls writeToParcel directly to embed answers in its own parcel.
 */
package app.polls

import android.os.Parcel
import android.os.Parcelable

data class PollAnswer(
    val imageUri: String,
    val voteCount: Int,
    val title: String,
    val id: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(imageUri)
        out.writeInt(voteCount)
        out.writeString(title)
        out.writeString(
            id,
        )
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PollAnswer> = PollAnswerCreator()
    }
}
