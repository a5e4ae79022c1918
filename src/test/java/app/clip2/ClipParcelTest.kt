package app.clip2

import android.os.Parcel
import app.settings.entities.ActionType
import app.settings.entities.ShareMethod
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.remote.ads.TrackingPixel
import model.PageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A clip as it travels in a Parcel between the clips screens: Clip.writeToParcel read back by ClipCreator. */
@RunWith(RobolectricTestRunner::class)
class ClipParcelTest {

    private fun roundTrip(clip: Clip): Clip {
        val parcel = Parcel.obtain()
        try {
            clip.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val read = Clip.CREATOR.createFromParcel(parcel)
            assertEquals("bytes left unread", 0, parcel.dataAvail())
            return read
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aFullClipSurvivesTheParcel() {
        val web = Action(id = "a1", type = ActionType.WEB, url = "https://example.test/x", text = "Open", sheetSize = 2)
        val clip = Clip(
            id = "c1", externalId = "ext", playcardUri = "p", uri = "u",
            thumbnails = Thumbnails("s", "m", "l"), title = "Goal!",
            isAd = true, adId = "ad-9", adIndex = 3,
            likeCountText = "1.2K", likeCount = 1200, didLike = true, shareCountText = "7", shareCount = 7,
            sortOrder = 4, shareMethod = ShareMethod.MEDIA, deepLink = "app://clip/c1",
            navigableCategories = listOf("sport", "news"), supportsNavigation = true,
            primaryAction = web,
            secondaryActions = listOf(Action(type = ActionType.CLIP, clipId = "c2", withSheet = true)),
            duration = 42,
            categories = listOf(StorytellerCategory(name = "Sport", externalId = "sp", action = web, isFollowable = true)),
            trackingPixels = listOf(TrackingPixel("px", UserActivity.EventType.OPENED_AD, "https://pixel.test/i")),
            isLive = true, customLiveChipText = "LIVE", isViewed = true, subtitleUrl = "sub.vtt",
            metadata = linkedMapOf("k1" to "v1", "k2" to "v2"),
            pageType = PageType.IMAGE, shouldRequestAd = true,
        )

        assertEquals(clip, roundTrip(clip))
    }

    @Test
    fun absentValuesStayAbsentAndNullMetadataStaysApartFromEmpty() {
        val bare = Clip(id = "c", playcardUri = "", uri = "", thumbnails = Thumbnails.EMPTY, title = "", metadata = null)

        assertEquals(bare, roundTrip(bare)) // no ad index, duration, action or metadata
        assertEquals(emptyMap<String, String>(), roundTrip(bare.copy(metadata = emptyMap())).metadata)
    }
}
