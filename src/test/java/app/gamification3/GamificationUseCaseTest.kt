package app.gamification3

import androidx.test.core.app.ApplicationProvider
import app.content.model.ReadConsecutiveDays
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.gamification.entity.GamificationReadEntity
import app.gamification2.ArticleKind
import app.gamification2.GamificationRepository
import app.gamification5.GamificationLoader
import app.remoteconfig.FirebaseConfigValueReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.WelcomePrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * Date-based read badges (consecutive days, current month): earlier reads are stored through the DAO
 * a whole number of days before now (the counters measure against the current day), then today's
 * reads go through GamificationUseCase, which checks the badges with the functions of BadgeProgressValidation.kt.
 */
@RunWith(RobolectricTestRunner::class)
class GamificationUseCaseTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    // Days are counted in UTC here, so a daylight-saving change cannot make "a day ago" today.
    @get:Rule val db = UtcGamificationDatabase()
    private val dao = db.dao

    private val now = System.currentTimeMillis()

    private fun repository(badges: String): GamificationRepository {
        val remoteConfig = FirebaseRemoteConfig(app)
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("gamification_is_enabled" to true, "gamification_badges" to badges))
        return GamificationRepository(ClockProvider(AndroidDeviceInfo(app)), dao,
            GamificationLoader(FirebaseConfigValueReader(remoteConfig, Gson())), WelcomePrefs(app, "gamification_use_case_test"))
    }

    private suspend fun readDaysAgo(days: Int) =
        dao.updateStatus(GamificationReadEntity("old-$days", "news", ArticleKind.ARTICLE, now - days * 86_400_000L))

    private suspend fun achieved() = dao.getEvents().first().map { it.badgeId }

    @Test
    fun readingOnThreeConsecutiveDaysAwardsTheStreakBadgeAndAGapBreaksTheStreak() = runBlocking {
        val repository = repository("""[{"id":"three-days","title":"T","type":"read_consecutive_days","amount":"3"}]""")
        val gamification = GamificationUseCase(repository)

        // Read yesterday, not the day before, but three days ago.
        readDaysAgo(1)
        readDaysAgo(3)
        // Before any read today the streak is 0.
        assertEquals(Progress(0, 3), countStreakDays(ReadConsecutiveDays("three-days", "T", null, "", "", 3), repository))
        gamification.onArticleRead("news", "a-1", ArticleKind.ARTICLE)
        assertEquals(Progress(2, 3), countStreakDays(ReadConsecutiveDays("three-days", "T", null, "", "", 3), repository))
        assertEquals(emptyList<String>(), achieved())

        // Filling the gap makes today and the three days before a run of four; the second read today adds no day.
        readDaysAgo(2)
        gamification.onArticleRead("news", "a-2", ArticleKind.ARTICLE)
        assertEquals(listOf("three-days"), achieved())
        assertEquals(Progress(4, 3), countStreakDays(ReadConsecutiveDays("three-days", "T", null, "", "", 3), repository))
    }

    @Test
    fun onlyReadsOfTheCurrentMonthCountTowardTheMonthBadge() = runBlocking {
        val gamification = GamificationUseCase(repository("""[{"id":"two-this-month","title":"M","type":"read_in_month","amount":"2"}]"""))
        // 40 days ago always lies in another month.
        readDaysAgo(40)
        // Nor does this month of last year.
        dao.updateStatus(GamificationReadEntity("last-year", "news", ArticleKind.ARTICLE,
            Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis))

        gamification.onArticleRead("news", "a-1", ArticleKind.ARTICLE)
        assertEquals(emptyList<String>(), achieved())
        gamification.onArticleRead("news", "a-2", ArticleKind.ARTICLE)
        assertEquals(listOf("two-this-month"), achieved())
    }
}
