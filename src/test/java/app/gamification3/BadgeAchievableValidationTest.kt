package app.gamification3

import androidx.test.core.app.ApplicationProvider
import app.content.model.ReadBetweenTime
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
import kotlinx.coroutines.runBlocking
import onboarding.WelcomePrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneOffset

/** The time-of-day read badge: achieved once a stored read falls inside the badge's window (time zone pinned to UTC). */
@RunWith(RobolectricTestRunner::class)
class BadgeAchievableValidationTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val db = UtcGamificationDatabase()
    private val dao = db.dao

    private val repository = GamificationRepository(
        ClockProvider(AndroidDeviceInfo(app)), dao,
        GamificationLoader(FirebaseConfigValueReader(FirebaseRemoteConfig(app), Gson())),
        WelcomePrefs(app, "badge_achievable_validation_test"),
    )

    private suspend fun readAt(id: String, hour: Int, minute: Int) = dao.updateStatus(
        GamificationReadEntity(id, "news", ArticleKind.ARTICLE, LocalDateTime.of(2024, 3, 9, hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli())
    )

    @Test
    fun aReadInsideTheWindowIncludingItsEndAchievesTheBadge() = runBlocking {
        val morning = ReadBetweenTime("early", "Early bird", null, "", "", "08:00", "10:00")
        assertFalse(morning.isWithinTimeWindow(repository))

        readAt("before", 7, 59)
        readAt("after", 10, 1)
        assertFalse(morning.isWithinTimeWindow(repository))

        readAt("at-end", 10, 0)
        assertTrue(morning.isWithinTimeWindow(repository))
    }
}
