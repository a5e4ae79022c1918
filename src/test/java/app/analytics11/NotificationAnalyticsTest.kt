package app.analytics11

import androidx.test.core.app.ApplicationProvider
import app.model3.GarretixModel
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.combinedOf
import testsupport.sameThreadFirebase

/** The garretix screen's events and the notification-permission answer, sent to Firebase on the calling thread. */
@RunWith(RobolectricTestRunner::class)
class NotificationAnalyticsTest {

    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event:")
    private val firebase = sameThreadFirebase(ApplicationProvider.getApplicationContext<ContentApplication>())
    private val analytics = NotificationAnalytics(combinedOf(firebase), firebase)

    @Test
    fun garretixOpenedFromTheBellAndThePermissionAnswerAreReported() {
        val model = GarretixModel("g-7", "Storm", "Weather", "", "", emptyList(), emptyList())
        val fromBell = with(analytics) { model.toEventParams(medium = "push", fromNotificationBell = true) }

        analytics.trackGarretixEvent("c_garretix_view", fromBell)
        analytics.trackOnboardingClick(NotificationAnalytics.PermissionAnswer.DONT_ALLOW)

        assertEquals(2, logged.messages.size)
        val (view, click) = logged.messages
        listOf("'c_garretix_view'", "id=g-7", "title=Storm", "publisher=acme", "layout_type=notification bell", "medium=push", "screen=garretix")
            .forEach { assertTrue(view, view.contains(it)) }
        listOf("'c_onboard_click'", "screen=onboarding:notification dialog:garretix", "type=text", "title=Don't allow")
            .forEach { assertTrue(click, click.contains(it)) }
    }
}
