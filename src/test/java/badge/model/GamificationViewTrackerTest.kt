package badge.model

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.model.Mystery
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.feed2.FeedType
import app.gamification.GamificationDao
import app.gamification2.GamificationRepository
import app.gamification5.GamificationLoader
import app.remoteconfig.FirebaseConfigValueReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.lib.gamification.data.database.GamificationDatabase
import kotlinx.coroutines.runBlocking
import onboarding.WelcomePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/**
 * The badges screen view: the feed it was opened from, the badges achieved (stored in Room) and the
 * badges configured (remote config), sent to Firebase on the calling thread.
 */
@RunWith(RobolectricTestRunner::class)
class GamificationViewTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    private val database = Room.inMemoryDatabaseBuilder(app, GamificationDatabase::class.java).allowMainThreadQueries().build()
    private val remoteConfig = FirebaseRemoteConfig(app).apply {
        setDefaultsAsync(mapOf<String, Any>("gamification_badges" to
            """[{"id":"b-1","title":"T","type":"mystery"},{"id":"b-2","title":"U","type":"mystery"},{"id":"b-3","title":"V","type":"notification"}]"""))
    }
    private val repository = GamificationRepository(
        ClockProvider(AndroidDeviceInfo(app)), database.eventRepository() as GamificationDao,
        GamificationLoader(FirebaseConfigValueReader(remoteConfig, Gson())), WelcomePrefs(app, "gamification_view_test"),
    )
    private val firebase = sameThreadFirebase(app)

    @After
    fun close() = database.close()

    @Test
    fun viewReportsTheSourceFeedTheAchievedAndTheConfiguredBadges() = runBlocking {
        repository.shouldSync(Mystery("b-1", "T", null, "", ""))

        GamificationViewTracker(firebase, repository).trackView(FeedType.WATCH)

        val view = logged.messages.single { it.startsWith("ANALYTICS firebase event: 'c_gamification_view',") }
        listOf("source=video_feed", "status=1", "count=3").forEach { assertEquals(it, true, view.contains(it)) }
    }
}
