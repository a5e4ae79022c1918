package app.page.loading

import ads2.AdContextSource
import ads2.GamRepositoryProvider
import app.ads4.AdRemoteDataSource
import app.ads4.DefaultAdsProvider
import app.ads4.StorytellerAdsManager
import app.logging3.LoggingService
import com.torsano.Storyteller
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.pages.Page
import com.torsano.remote.dtos.StorytellerAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.PageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.ReadStatus
import storyteller.ads.StorytellerAd2

/** The client page-ad request (fetchPageAds), asking the app's Storyteller delegate. */
@RunWith(RobolectricTestRunner::class)
class PageAdLoaderTest {

    @Test
    fun withNoDelegateRegisteredTheRequestEndsWithNoAd() {
        Storyteller.storytellerDelegate = null
        val manager = StorytellerAdsManager(
            object : AdRemoteDataSource {
                override suspend fun fetchClipsAds(adRequest: StorytellerAdRequestInfo.ClipsAdRequestInfo): StorytellerAdDto? = null
                override suspend fun fetchStoriesAds(adRequest: StorytellerAdRequestInfo.StoriesAdRequestInfo): StorytellerAdDto? = null
            },
            DefaultAdsProvider(), LoggingService(), CoroutineScope(Dispatchers.Unconfined),
            object : AdContextSource { override suspend fun awaitAdContext(): AdContext? = null },
            object : GamRepositoryProvider { override val items: List<StorytellerModule>? = null },
        )
        val page = Page("p1", "s1", PageType.IMAGE, null, "", "", false, 5, ReadStatus.UNREAD, true, metadata = null, background = null)
        val request = StorytellerAdRequestInfo.StoriesAdRequestInfo("pages", emptyList(), 0, StorytellerAdRequestInfo.ItemInfo(emptyList(), "s1"))
        var answer: Result<StorytellerAd2?>? = null

        CoroutineScope(Dispatchers.Unconfined).launch { answer = Result.success(manager.fetchPageAds(page, request)) }

        assertEquals(Result.success<StorytellerAd2?>(null), answer)
    }
}
