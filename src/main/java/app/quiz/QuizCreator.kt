package app.quiz

import android.os.Parcel
import android.os.Parcelable

import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.entities.quiz.QuizAnswer
import kotlinx.parcelize.parcelableCreator

class QuizCreator : Parcelable.Creator<Quiz> {
    override fun createFromParcel(parcel: Parcel): Quiz {
        // Looked up once here, not for every answer read in the loop below.
        val answerCreator = parcelableCreator<QuizAnswer>()
        // Fields are read in the exact order they were written; reordering any read shifts every
        // later field and corrupts the result.
        return Quiz(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            // A zero marker means the optional number was not written
            if (parcel.readInt() == 0) null else parcel.readInt(),
            IntRange(1, parcel.readInt()).map {
                // IntRange(1, count) is empty when the count is zero or negative, so no answers
                // are read then.
                answerCreator.createFromParcel(parcel)
            },
            parcel.readInt(),
            IntRange(1, parcel.readInt()).mapTo(mutableSetOf()) {
                parcel.readString()!!
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<Quiz?> = arrayOfNulls(size)
}
