package app.clip2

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
import testsupport.throughParcel

/** A clip as it travels in a Parcel between the clips screens: Clip.writeToParcel read back by ClipCreator. */
@RunWith(RobolectricTestRunner::class)
class ClipParcelTest {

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

        assertEquals(clip, clip.throughParcel(Clip.CREATOR, wholeParcelRead = true))
    }

    @Test
    fun absentValuesStayAbsentAndNullMetadataStaysApartFromEmpty() {
        val bare = Clip(id = "c", playcardUri = "", uri = "", thumbnails = Thumbnails.EMPTY, title = "", metadata = null)

        assertEquals(bare, bare.throughParcel(Clip.CREATOR, wholeParcelRead = true)) // no ad index, duration, action or metadata
        assertEquals(emptyMap<String, String>(), bare.copy(metadata = emptyMap()).throughParcel(Clip.CREATOR, wholeParcelRead = true).metadata)
    }
}
