/*
 * Carries a clip's details across a Parcel so the search screen can receive them. writeToParcel
 * writes the fields in a fixed order, and ClipParcelCreator, reached through CREATOR, reads them
 * back in that same order, so any field that is added, removed or moved must change in both
 * places.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.entities.StorytellerCategory

/**
 * Clip details passed to the search screen.
 */
class ClipParcel(val clipId: String,
                 val categories: List<StorytellerCategory>,
                 val clipTitle: String,
                 val clipIndex: Int,
                 val collectionId: String,
                 val backgroundMedia: StorytellerCategory?,
                 val hasAudio: Boolean,
                 val hassummary: Boolean,
                 val summary: String?,
                 val thumbnailUrl: String?,
                 val shareUrl: String?,
                 val ctaLabel: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the entity in a [Parcel].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clipId)
        // The list is written as its size followed by each entry so the reader knows how many
        // categories to read; an empty list writes only 0.
        out.writeInt(categories.size)
        categories.forEach { it.writeToParcel(out, flags) }
        out.writeString(clipTitle)
        out.writeInt(clipIndex)
        out.writeString(collectionId)
        // A 0/1 marker comes before the optional media, and nothing follows a 0.
        if (backgroundMedia == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            backgroundMedia.writeToParcel(out, flags)
        }
        out.writeInt(if (hasAudio) 1 else 0)
        out.writeInt(if (hassummary) 1 else 0)
        out.writeString(summary)
        out.writeString(thumbnailUrl)
        out.writeString(shareUrl)
        out.writeString(ctaLabel)
    }

    companion object {
        /**
         * [Parcelable.Creator] implementation of [ClipParcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClipParcel> = ClipParcelCreator()
    }
}
