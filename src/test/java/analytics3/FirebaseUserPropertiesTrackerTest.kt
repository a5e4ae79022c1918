package analytics3

import androidx.test.core.app.ApplicationProvider
import app.serialization2.LockScreenPropertiesFactory
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

/** The user properties the start sets through the Firebase user-properties logger of AppModule. */
@RunWith(RobolectricTestRunner::class)
class FirebaseUserPropertiesTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("Log user property")

    private fun properties(vararg entries: Pair<String, String>) = object : LockScreenPropertiesFactory {
        override suspend fun createProperties(): Map<String, String> = mapOf(*entries)
    }

    @Test
    fun everyPropertyIsSetAndTheLockScreenValueWinsOnASharedKey() = runBlocking {
        val tracker = FirebaseUserPropertiesTracker(
            AppModule.userPropertiesLogger(app),
            properties("app_theme" to "dark", "edition" to "common"),
            properties("edition" to "briefings", "lock_screen" to "on"),
        )

        tracker.trackUserProperties()

        assertEquals(
            listOf(
                "Log user property: app_theme with value: dark",
                "Log user property: edition with value: briefings",
                "Log user property: lock_screen with value: on",
            ),
            logged.messages,
        )
    }
}
