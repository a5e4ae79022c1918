package app.search

import android.os.Parcel
import com.torsano.domain.entities.StorytellerCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.throughParcel

/** The clip handed to the search screen, written by ClipParcel and read back through its CREATOR. */
@RunWith(RobolectricTestRunner::class)
class ClipParcelCreatorTest {

    private fun ClipParcel.fields() = listOf(
        clipId, categories, clipTitle, clipIndex, collectionId, backgroundMedia,
        hasAudio, hassummary, summary, thumbnailUrl, shareUrl, ctaLabel,
    )

    @Test
    fun clipWithCategoriesAndBackgroundComesBackWhole() {
        val football = StorytellerCategory(name = "Football", externalId = "cat-1", showInClips = true)
        val clip = ClipParcel(
            "clip-7", listOf(football, StorytellerCategory(name = "News")), "Match report", 3, "coll-2",
            football, true, false, "Summary", "https://img.example/t.jpg", "https://share.example/c7", "Read more",
        )

        assertEquals(clip.fields(), clip.throughParcel(ClipParcel.CREATOR).fields())
    }

    @Test
    fun missingOptionalPartsStayMissingAndAMissingIdIsRejected() {
        val bare = ClipParcel("clip-8", emptyList(), "Title", 0, "coll-3", null, false, true, null, null, null, null)

        val read = bare.throughParcel(ClipParcel.CREATOR)
        assertNull(read.backgroundMedia)
        // Fields after the absent category are still read from their own slots.
        assertEquals(bare.fields(), read.fields())

        val noId = Parcel.obtain().apply { writeString(null); writeInt(0); setDataPosition(0) }
        assertThrows(NullPointerException::class.java) { ClipParcel.CREATOR.createFromParcel(noId) }
        noId.recycle()
    }
}
