package app.notification10

import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/** The notification-permission dialog's view and click events, sent to Firebase on the calling thread. */
@RunWith(RobolectricTestRunner::class)
class OnboardingAnalyticsTest {

    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event:")
    private val analytics = OnboardingAnalytics(sameThreadFirebase(ApplicationProvider.getApplicationContext<ContentApplication>()))

    @Test
    fun dialogShownAndAnsweredAreReportedLeavingOutMissingSourceOrPosition() {
        analytics.logNotificationsPermissionRequested(source = "settings", position = null)
        analytics.logNotificationDialogClick(title = "Allow", source = null, position = "2")

        assertEquals(2, logged.messages.size)
        val (view, click) = logged.messages
        listOf("'c_onboard_view'", "screen=onboarding:notification dialog", "source=settings").forEach { assertTrue(view, view.contains(it)) }
        assertFalse(view, view.contains("position="))
        listOf("'c_onboard_click'", "screen=onboarding:notification dialog", "title=Allow", "position=2").forEach { assertTrue(click, click.contains(it)) }
        assertFalse(click, click.contains("source="))
    }
}
