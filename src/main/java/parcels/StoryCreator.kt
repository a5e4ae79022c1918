/*
 * Rebuilds an EngagementData or a Story from a Parcel, picked by the kind given at construction: 0
 * yields EngagementData and any other value a Story. Reads are strictly sequential, so the field
 * order must match whatever wrote the parcel. A Story nests titles, thumbnails, pages and
 * categories, each read by its own CREATOR. Optional numbers and the metadata map are preceded by
 * an int flag, where 0 means null.
 */
package parcels

import android.os.Parcel
import android.os.Parcelable

import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.pages.EngagementData
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.stories.StoryTitles
import com.torsano.domain.entities.thumbnails.Thumbnails

import app.polls.Poll

import types.ReadStatus

class StoryCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Poll is read before Quiz, so these two must be written in that order.
        0 -> EngagementData(
            Poll.CREATOR.createFromParcel(parcel),
            Quiz.CREATOR.createFromParcel(parcel)
        )

        else -> Story(
            id = parcel.readString()!!,
            titles = StoryTitles.CREATOR.createFromParcel(parcel),
            slug = parcel.readString()!!,
            readStatus = ReadStatus.valueOf(parcel.readString()!!),
            position = parcel.readInt(),
            isPlaceholder = parcel.readInt() != 0,
            profilePictureUri = parcel.readString()!!,
            thumbnails = Thumbnails.CREATOR.createFromParcel(parcel),
            items = parcel.readInt().let { size ->
                ArrayList<Page>(size).apply {
                    // A count is read first and then that many Page entries, each consuming its
                    // full record from the parcel; a count of 0 gives an empty list.
                    repeat(size) { add(Page.CREATOR.createFromParcel(parcel)) }
                }
            },
            categories = parcel.readInt().let { size ->
                ArrayList<StorytellerCategory>(size).apply {
                    // This list has its own count prefix, read only after every Page has been
                    // consumed.
                    repeat(size) { add(StorytellerCategory.CREATOR.createFromParcel(parcel)) }
                }
            },
            eyebrow = parcel.readString(),
            shareCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            isPinned = parcel.readInt() != 0,
            isLive = parcel.readInt() != 0,
            customLiveChipText = parcel.readString(),
            emoji = parcel.readString(),
            updatedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
            maxSize = if (parcel.readInt() == 0) null else parcel.readInt(),
            alwaysShowUnreadIndicator = parcel.readInt() != 0,
            showUnreadIndicator = parcel.readInt() != 0,
            searchMetadata = if (parcel.readInt() == 0) null else
                parcel.readInt().let { size ->
                    LinkedHashMap<String?, String?>(size).apply {
                        // Keys and values are read in alternating order and may be null; if a key
                        // repeats, the later value replaces the earlier one.
                        repeat(size) { put(parcel.readString(), parcel.readString()) }
                    }
                },
            url = parcel.readString(),
            isLargeTitle = parcel.readInt() != 0,
            adRelatedId = parcel.readString(),
        )
    }

    /**
     * Uses the same kind switch as createFromParcel, so the array type matches.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<EngagementData>(size)
        else -> arrayOfNulls<Story>(size)
    }
}
