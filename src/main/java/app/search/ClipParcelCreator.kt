/*
 * Rebuilds a ClipParcel from a Parcel by reading values in exactly the order
 * ClipParcel.writeToParcel wrote them, so a mismatch shifts every read after it.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.entities.StorytellerCategory

/**
 * Reads a [ClipParcel] from a [Parcel].
 */
class ClipParcelCreator : Parcelable.Creator<ClipParcel> {

    /**
     * Creates a [ClipParcel] instance from a [Parcel].
     */
    override fun createFromParcel(parcel: Parcel): ClipParcel {
        val clipId = parcel.readString()
        // This count sizes the list and sets how many category entries are read next; with 0, none
        // are read.
        val categoriesSize = parcel.readInt()
        val categories = ArrayList<StorytellerCategory>(categoriesSize)
        repeat(categoriesSize) {
            categories.add(StorytellerCategory.CREATOR.createFromParcel(parcel))
        }
        val clipTitle = parcel.readString()
        val clipIndex = parcel.readInt()
        val collectionId = parcel.readString()
        val hasCategory = parcel.readInt()
        // Only a nonzero marker means a category body follows, which matches the 0/1 flag the
        // writer puts before backgroundMedia.
        val category = if (hasCategory == 0) null else StorytellerCategory.CREATOR.createFromParcel(parcel)
        val hasAudio = parcel.readInt() != 0
        // This is the value written from hassummary, and it is passed into that constructor
        // argument.
        val isVisible = parcel.readInt() != 0
        val summary = parcel.readString()
        val thumbnailUrl = parcel.readString()
        val shareUrl = parcel.readString()
        val ctaLabel = parcel.readString()

        // The !! checks throw if clipId, clipTitle or collectionId were read back as null.
        return ClipParcel(
            clipId!!,
            categories,
            clipTitle!!,
            clipIndex,
            collectionId!!,
            category,
            hasAudio,
            isVisible,
            summary,
            thumbnailUrl,
            shareUrl,
            ctaLabel
        )
    }

    /**
     * Creates a new array of the [ClipParcel].
     */
    override fun newArray(size: Int): Array<ClipParcel?> {
        return arrayOfNulls(size)
    }
}
