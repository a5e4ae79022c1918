package app.storyteller.ads

import ads2.AdContextFetcher
import android.app.Activity
import android.view.View
import app.ads.state.AdState
import app.ads4.StorytellerAdsData
import app.branetra.ClipModel
import app.logging3.LoggingService
import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo.ClipsAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerStandardAd.BannerStandardAd
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipBottomBannerAdServiceTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val disposed = mutableListOf<String>()

    /** A Storyteller ad module (its only class, StorytellerGamModule, is not built): answers banner requests in turn. */
    private inner class Module(vararg answers: String?) : StorytellerModule {
        private val answers = ArrayDeque(answers.toList())
        val requests = mutableListOf<Pair<String?, ClipsAdRequestInfo>>()
        override fun getBottomBannerAd(
            adContext: AdContext, adRequestInfo: StorytellerAdRequestInfo,
            onComplete: (StorytellerAd) -> Unit, onError: (String) -> Unit,
        ) {
            requests += adContext.clipId to adRequestInfo as ClipsAdRequestInfo
            val adId = answers.removeFirst()
            if (adId == null) onError("no fill") else onComplete(StorytellerAd.createBannerAd(adId, banner(adId), null))
        }
        override fun getAd(adContext: AdContext, adRequestInfo: StorytellerAdRequestInfo, onComplete: (StorytellerAd) -> Unit, onError: (String) -> Unit) =
            throw UnsupportedOperationException()
        override fun onUserActivityOccurred(type: UserActivity.EventType, data: UserActivity) {}
    }

    private fun banner(adId: String) =
        BannerStandardAd(adId, View(activity), null, {}, false, onDispose = { disposed += adId })

    private fun clip(id: String, isAd: Boolean = false) = ClipModel(
        id = id, externalId = "ext-$id", title = id, playcardUrl = "", url = "", isAd = isAd, isLive = false,
        categories = emptyList(), thumbnails = ThumbnailsModel(), eyebrow = null,
    ).apply { lastWatchedSecond = 4 }

    /** The service as the clip player's factory builds it: the ad context source, the logging service and the modules holder. */
    private fun service(vararg modules: StorytellerModule, screenShown: Boolean = true): ClipBottomBannerAdService {
        val logging = LoggingService()
        val contexts = AdContextFetcher(logging)
        if (screenShown) contexts.setAdContext(AdContext(activity, activity, null, false, true, true, false, false, true), "clips")
        return ClipBottomBannerAdService(contexts, logging, StorytellerAdsData().apply { items = modules.toList() })
    }

    @Test
    fun requestBottomBanner_loadsTheClipsBannerAndBuffersTheNextClips_publishingEachAsLoaded() = runTest {
        val module = Module("ad-1", "ad-2")
        val service = service(module)

        service.requestBottomBanner(clip("c1"), clip("c2"), "home_clips", enabled = true)

        assertEquals(mapOf("c1" to "ad-1", "c2" to "ad-2"), service.state.value.mapValues { (it.value as AdState.Loaded).banner.adId })
        assertEquals(listOf("c1", "c2"), module.requests.map { it.first })
        assertEquals(ClipsAdRequestInfo("home_clips", emptyList(), StorytellerAdRequestInfo.ItemInfo(emptyList(), "c1"), 4), module.requests[0].second)
    }

    @Test
    fun bannerRules_disabledAndAdClipsSkip_modulesTriedInTurn_cacheReused_disposeDrops_noScreenIsAnError() = runTest {
        val first = Module(null, null)
        val second = Module("ad-2", null)
        val service = service(first, second)

        service.requestBottomBanner(clip("off"), null, "p", enabled = false)
        service.requestBottomBanner(clip("ad", isAd = true), null, "p", enabled = true)
        service.loadBottomBanner(clip("c1"), "p")
        service.loadBottomBanner(clip("c2"), "p")
        service.loadBottomBanner(clip("c1"), "p")

        assertEquals(
            mapOf("off" to AdState.Disabled, "c1" to "ad-2", "c2" to AdState.NoFill),
            service.state.value.mapValues { (it.value as? AdState.Loaded)?.banner?.adId ?: it.value },
        )
        assertEquals(listOf("c1", "c2"), first.requests.map { it.first })
        assertEquals(listOf("c1", "c2"), second.requests.map { it.first })

        service.disposeBanner("c1")
        assertEquals(listOf("ad-2"), disposed)
        assertEquals(setOf("off", "c2"), service.state.value.keys)

        val noScreen = service(Module("ad-3"), screenShown = false)
        noScreen.loadBottomBanner(clip("c3"), "p")
        assertEquals(mapOf("c3" to AdState.Error()), noScreen.state.value)
    }
}
