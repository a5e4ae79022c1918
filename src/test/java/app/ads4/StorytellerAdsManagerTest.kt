package app.ads4

import com.torsano.domain.ads.ports.AdContext
import ads2.AdContextSource
import ads2.GamRepositoryProvider
import com.torsano.domain.ads.ports.StorytellerModule
import app.logging3.LoggingService
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ShareComponentTapAction
import com.torsano.remote.dtos.StorytellerAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.PageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorytellerAdsManagerTest {

    // AdRemoteDataSource has no built implementation, so a small fake answers fetchClipsAds.
    private class FakeSource(private val answer: () -> StorytellerAdDto?) : AdRemoteDataSource {
        override suspend fun fetchClipsAds(adRequest: StorytellerAdRequestInfo.ClipsAdRequestInfo) = answer()
        override suspend fun fetchStoriesAds(adRequest: StorytellerAdRequestInfo.StoriesAdRequestInfo) = answer()
    }

    private fun manager(answer: () -> StorytellerAdDto?) = StorytellerAdsManager(
        FakeSource(answer), object : AdTrackLambda {}, LoggingService(), CoroutineScope(Dispatchers.Unconfined),
        object : AdContextSource { override suspend fun awaitAdContext(): AdContext? = null },
        object : GamRepositoryProvider { override val items: List<StorytellerModule>? = null }
    )

    private val request = StorytellerAdRequestInfo.ClipsAdRequestInfo(
        "news", emptyList(), StorytellerAdRequestInfo.ItemInfo(emptyList(), "clip-7"), 3
    )

    @Test
    fun fetchAds_mapsTheFetchedDtoToAnAdForTheRequestedClip() = runBlocking {
        val dto = StorytellerAdDto(
            "ad-1", "Acme", StorytellerAdDto.Action("store", "https://x.test", "Install", "google", null, "com.acme", 2),
            PageType.VIDEO, "https://x.test/v.mp4", 15, mapOf("impression" to listOf("p1", "p2"))
        )

        val ad = manager { dto }.fetchAds(request)!!

        assertEquals("ad-1", ad.adId)
        assertEquals("clip-7", ad.clipId)
        assertEquals(3, ad.adIndex)
        assertEquals("Acme", ad.title)
        assertEquals(ShareComponentTapAction.ActionType.STORE, ad.actionType)
        assertEquals("https://x.test", ad.swipeUpUrl)
        assertEquals("com.acme", ad.playStoreBundleId)
        assertEquals("https://x.test/v.mp4", ad.playcardUrl)
        assertEquals(listOf("p1", "p2"), ad.trackingPixels.map { it.url })
        assertTrue(ad.hasAction)
        assertEquals(2, ad.sheetSize)
    }

    @Test
    fun fetchAds_returnsNullOnNullBodyOrFailure_andDefaultsAMissingAction() = runBlocking {
        assertNull(manager { null }.fetchAds(request))
        assertNull(manager { throw IllegalStateException("boom") }.fetchAds(request))

        val bare = StorytellerAdDto("ad-2", "Acme", null, PageType.IMAGE, "u", 5, null)
        val ad = manager { bare }.fetchAds(request)!!
        assertEquals(ShareComponentTapAction.ActionType.NONE, ad.actionType)
        assertEquals("", ad.swipeUpUrl)
        assertFalse(ad.hasAction)
        assertTrue(ad.trackingPixels.isEmpty())
    }
}
