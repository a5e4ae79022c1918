package app.gamification2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.model.Mystery
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.gamification.GamificationDao
import app.gamification5.GamificationLoader
import app.remoteconfig.FirebaseConfigValueReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.lib.gamification.data.database.GamificationDatabase
import kotlinx.coroutines.runBlocking
import onboarding.WelcomePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Storing an achieved badge: true only when the badge is new, as GamificationUseCase relies on. */
@RunWith(RobolectricTestRunner::class)
class GamificationRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(app, GamificationDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = GamificationRepository(
        ClockProvider(AndroidDeviceInfo(app)),
        database.eventRepository() as GamificationDao,
        GamificationLoader(FirebaseConfigValueReader(FirebaseRemoteConfig(app), Gson())),
        WelcomePrefs(app, "gamification_test")
    )

    @After
    fun close() = database.close()

    private fun badge(id: String) = Mystery(id, "Title $id", null, "description", "Well done")

    @Test
    fun eachNewBadgeIsAchievedOnceAndCounted() = runBlocking {
        assertEquals(true, repository.shouldSync(badge("first-read")))
        assertEquals(true, repository.shouldSync(badge("night-owl")))
        assertEquals(false, repository.shouldSync(badge("first-read")))

        assertEquals(2, repository.countItems())
    }
}
