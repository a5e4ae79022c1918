package app.onboarding.tracking

import androidx.test.core.app.ApplicationProvider
import app.device.VersionUtils
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/**
 * The onboarding start and finish events, through the real Firebase strategy sending on the
 * calling thread; each sent event is read from its Timber line.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsOnboardingTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event:")

    private val tracker = AnalyticsOnboardingTracker(
        sameThreadFirebase(app),
        VersionUtils(),
    )

    @Test
    fun startAndFinishAreSentWithTheOnboardingScreen() {
        tracker.trackStart()
        tracker.trackFinish("intro", "2")

        assertEquals(2, logged.messages.size)
        val (start, finish) = logged.messages
        assertEquals(start, true, start.startsWith("ANALYTICS firebase event: 'c_onboard_start',"))
        assertEquals(start, true, start.contains("screen=onboarding:article_feed_preview"))
        assertEquals(finish, true, finish.startsWith("ANALYTICS firebase event: 'c_onboard_finish',"))
        listOf("screen=onboarding:intro", "position=2").forEach { assertEquals(finish, true, finish.contains(it)) }
    }
}
