package ads.interstitial2

import ads.domain.InterstitialConfiguration
import androidx.test.core.app.ApplicationProvider
import app.ads8.AdItemType
import app.ads8.FeedClickSource
import app.device.AndroidDeviceInfo
import data.remote.ArticleStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** Interstitial ad gating over the app's device info; ArticleStore has no built implementation, so a small fake holds the cache. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdsManagerTest {

    /** Counters stay in memory (syncArticles false); the store holds the parameters and the last ad time. */
    private class FakeStore(val config: InterstitialConfiguration) : ArticleStore {
        var lastAdTime = 0L
        override suspend fun syncArticles(): Any = false
        override suspend fun hasCachedArticles(): Any = config
        override suspend fun clearArticles(): Any = lastAdTime
        override suspend fun loadArticlePage(time: Long): Any { lastAdTime = time; return Unit }
        override suspend fun countArticles(): Any = error("unused")
        override suspend fun deleteArticleById(id: Int): Any = error("unused")
        override suspend fun fetchLatestArticles(): Any = error("unused")
        override suspend fun updateArticleTimestamp(value: Int): Any = error("unused")
    }

    private fun config(trigger: FeedClickSource) =
        InterstitialConfiguration(2, 3, 5, trigger, "unit", "placement", AdItemType.GAM_ITEM, null)

    private val tenMinutes = Duration.ofMinutes(10)

    @Test
    fun itemClickAdIsEligibleAfterLoweredOpenCountsAndTheWaitWindow() = runBlocking {
        val store = FakeStore(config(FeedClickSource.OnItemClick))
        val manager = InterstitialAdsManager(store, AndroidDeviceInfo(ApplicationProvider.getApplicationContext()))
        ShadowSystemClock.advanceBy(tenMinutes)

        manager.incrementArticleOpenCounter()
        assertFalse(manager.isEligibleForLoadingAd()) // 1 open < initial trigger 3 - 1
        manager.incrementArticleOpenCounter()
        assertTrue(manager.isEligibleForLoadingAd())

        // An ad shown: counter back to -1, wait window restarts, threshold becomes minItemCountTrigger - 1.
        manager.trackArticleOpenFromCache()
        assertEquals(-1, manager.getArticleOpenCounter())
        manager.incrementArticleOpenCounter()
        manager.incrementArticleOpenCounter()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4))
        assertFalse(manager.isEligibleForLoadingAd()) // count reached, 4 of the 5 minutes waited
        ShadowSystemClock.advanceBy(tenMinutes)
        assertTrue(manager.isEligibleForLoadingAd())
    }
}
