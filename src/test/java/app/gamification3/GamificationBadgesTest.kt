package app.gamification3

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.gamification.GamificationDao
import app.gamification2.ArticleKind
import app.gamification2.GamificationRepository
import app.gamification5.GamificationLoader
import app.remoteconfig.FirebaseConfigValueReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.lib.gamification.data.database.GamificationDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.WelcomePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Badge awarding: GamificationUseCase over an in-memory gamification database, with its badges
 * configured through the remote config reader (the Remote Config stand-in's defaults).
 */
@RunWith(RobolectricTestRunner::class)
class GamificationBadgesTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val database = Room.inMemoryDatabaseBuilder(app, GamificationDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.eventRepository() as GamificationDao

    @After
    fun close() = database.close()

    private fun useCase(enabled: Boolean, badges: String): GamificationUseCase {
        val remoteConfig = FirebaseRemoteConfig(app)
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("gamification_is_enabled" to enabled, "gamification_badges" to badges))
        val repository = GamificationRepository(
            ClockProvider(AndroidDeviceInfo(app)),
            dao,
            GamificationLoader(FirebaseConfigValueReader(remoteConfig, Gson())),
            WelcomePrefs(app, "gamification_badges_test"),
        )
        return GamificationUseCase(repository)
    }

    private suspend fun achieved() = dao.getEvents().first().map { it.badgeId }

    @Test
    fun readingEnoughArticlesAwardsTheReadCountBadgeOnce() = runBlocking {
        val gamification = useCase(true, """[{"id":"two-reads","title":"Two","type":"read_count","amount":"2"}]""")

        gamification.onArticleRead("news", "a-1", ArticleKind.ARTICLE)
        assertEquals(emptyList<String>(), achieved())
        // Reading the same article again is not a second read.
        gamification.onArticleRead("news", "a-1", ArticleKind.ARTICLE)
        assertEquals(emptyList<String>(), achieved())

        gamification.onArticleRead("news", "a-2", ArticleKind.ARTICLE)
        gamification.onArticleRead("news", "a-3", ArticleKind.ARTICLE)
        assertEquals(listOf("two-reads"), achieved())
    }

    @Test
    fun categoryBadgesCountCategoriesIgnoringCaseAndOneBadgeIsAwardedPerRead() = runBlocking {
        val gamification = useCase(true, """[
            {"id":"bad-amount","title":"x","type":"read_count","amount":"two"},
            {"id":"no-amount","title":"x","type":"read_count"},
            {"id":"unknown","title":"x","type":"read_forever","amount":"1"},
            {"id":"sport-fan","title":"Sport","type":"read_category_single","amount":"1","category":"sport"},
            {"id":"explorer","title":"Explorer","type":"read_category_different","amount":"2"}
        ]""")

        gamification.onArticleRead("politics", "a-1", ArticleKind.ARTICLE)
        // An empty category is not a second category.
        gamification.onArticleRead("", "a-2", ArticleKind.ARTICLE)
        assertEquals(emptyList<String>(), achieved())

        // Both badges are reached by this read: only the first one configured is awarded now...
        gamification.onArticleRead("Sport", "a-3", ArticleKind.GARRETIX)
        assertEquals(listOf("sport-fan"), achieved())
        // ...and the other on the next read.
        gamification.onArticleRead("news", "a-4", ArticleKind.ARTICLE)
        assertEquals(setOf("sport-fan", "explorer"), achieved().toSet())
    }

    @Test
    fun scrollBadgeNeedsThreeScrollsOnItsRouteAndNothingCountsWhileDisabled() = runBlocking {
        val badges = """[{"id":"scroller","title":"S","type":"scroll","source":"main"},
            {"id":"one-read","title":"R","type":"read_count","amount":"1"}]"""
        val disabled = useCase(false, badges)
        disabled.onArticleRead("news", "a-1", ArticleKind.ARTICLE)
        disabled.onScroll(5, Placement.MAIN)
        assertEquals(emptyList<String>(), achieved())
        assertEquals(emptyList<Any>(), dao.clearEvents())

        val gamification = useCase(true, badges)
        gamification.onScroll(2, Placement.MAIN)
        assertEquals(emptyList<String>(), achieved())
        gamification.onScroll(3, Placement.MAIN)
        assertEquals(listOf("scroller"), achieved())
    }
}
