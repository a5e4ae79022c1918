package app.briefing.interstitial

import ads.policy.SessionIdProvider
import androidx.test.core.app.ApplicationProvider
import app.briefing.fullscreen.FullScreenValidatorStrategy
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.feed.model.ArticleFeedItemModel
import app.feed.model.GarretixFeedItemModel
import app.feed.model.ImageSize
import app.feed.model.VerticalVideoFeedItemModel
import app.notification9.TimedItem
import briefing.BriefingsConfiguration
import briefing.BriefingsConfigurationModel
import briefing.BriefingsUIConfigurationModel
import briefing.FullScreenValidator
import briefing.UserAreaBriefingLauncher
import com.lanvora.content.ContentApplication
import data.remote.ModelRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase
import testsupport.storedDailyIndex

/**
 * The briefing interstitial's analytics, sent through the real Firebase strategy (events on the
 * calling thread). ModelRepository and PreferencesSource have no built implementation: small fakes
 * give the configured validator strategy, a daily cap of 4 and a stored daily index of 2.
 */
@RunWith(RobolectricTestRunner::class)
class BriefingInterstitialAnalyticsTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    private val firebase = sameThreadFirebase(app)
    private val campaign = SessionIdProvider().apply { getName() }

    private val configuration = object : ModelRepository {
        override suspend fun loadModels(): BriefingsConfigurationModel = TODO()
        override fun modelConfig() = BriefingsConfiguration(0, UserAreaBriefingLauncher.DEFAULT,
            FullScreenValidator(FullScreenValidator.ValidatorStrategy.SCREEN_OFF_COUNTER, null, 480), "")
        override fun modelFlow(): BriefingsUIConfigurationModel = TODO()
        override suspend fun updateModel(timingType: TimedItem.TimingType): Any? =
            if (timingType == TimedItem.TimingType.SCREEN_OFF_COUNTER) 4 else 1
    }

    private val validation = storedDailyIndex(2)

    private val analytics = BriefingInterstitialAnalytics(
        campaign, firebase, configuration, FullScreenValidatorStrategy(configuration), validation,
        ClockProvider(AndroidDeviceInfo(app)),
    )

    /** The events sent under [name], each as its parameter map (the values used here hold no ", "). */
    private fun sent(name: String): List<Map<String, String>> = logged.messages
        .filter { it.startsWith("ANALYTICS firebase event: '$name',") }
        .map { msg ->
            msg.substringAfter("Bundle[{").substringBeforeLast("}]").split(", ")
                .associate { it.substringBefore("=") to it.substringAfter("=") }
        }

    @Test
    fun articleViewIsSentWithTheArticleLinkCampaignAndPlacement() {
        val article = ArticleFeedItemModel("a-7", 3, "Rates rise", "Daily Post", "img", "perigon",
            "https://news.example.org/rates?id=7", "economy", "", ImageSize.HERO, emptyList(), emptyList())

        analytics.onArticleViewed(article, "carousel", 2, "m-1", "top")

        assertEquals(listOf(mapOf(
            "screen" to "briefing_interstitial", "title" to "Rates rise", "publisher" to "Daily Post",
            "source" to "perigon", "path" to "https://news.example.org/rates?id=7", "host" to "news.example.org",
            "target" to "webview", "index" to "3", "type" to "hero", "id" to "a-7", "category_id" to "economy",
            "campaign_id" to campaign.id, "position" to "2", "layout_type" to "carousel", "module_id" to "m-1",
            "parent_module_category" to "top",
        )), sent("c_dynamic_item_view"))
    }

    @Test
    fun groupAndPromoViewsDefaultMissingPlacesToZeroDropEmptyKeysAndNameTheirCardKind() {
        analytics.onGroupViewed(
            GarretixFeedItemModel("g-1", null, emptyList(), emptyList(), "Deals", "img", "shop", emptyList(), ImageSize.HERO),
            "grid", null, null, "  ",
        )
        // A promo card is always "standard" and "SPONSORED"; an empty layout type is left out.
        analytics.onPromoViewed(
            VerticalVideoFeedItemModel("v-1", 5, "Clip", "Pub", "img", "prov", "https://v.example.org/1", "video", emptyList(), emptyList()),
            "", 1, "m-2", null,
        )

        val base = mapOf("screen" to "briefing_interstitial", "target" to "webview", "campaign_id" to campaign.id)
        assertEquals(listOf(
            base + mapOf("title" to "Deals", "index" to "0", "id" to "g-1", "position" to "0", "layout_type" to "grid",
                "type" to "hero", "source" to "GARRETIX"),
            base + mapOf("title" to "Clip", "index" to "5", "id" to "v-1", "position" to "1", "module_id" to "m-2",
                "type" to "standard", "source" to "SPONSORED"),
        ), sent("c_dynamic_item_view"))
    }

    @Test
    fun createIsNumberedPastTheStoredDailyIndexAndAResumeIsSentOncePerCampaign() = runBlocking {
        val expected = mapOf("screen" to "briefing_interstitial", "campaign_id" to campaign.id,
            "strategy" to "screen_off_counter", "max_per_day" to "4")

        analytics.trackBriefingCreate(null)
        analytics.trackBriefingView()
        analytics.trackBriefingResume()
        analytics.trackBriefingResume()
        val first = campaign.id
        campaign.getName()
        analytics.trackBriefingResume()

        assertEquals(listOf(expected + mapOf("source" to "", "index" to "3")), sent("c_briefing_create"))
        assertEquals(listOf(expected + ("index" to "2")), sent("c_briefing_view"))
        assertEquals(listOf(first, campaign.id), sent("c_briefing_resume").map { it["campaign_id"] })
    }
}
