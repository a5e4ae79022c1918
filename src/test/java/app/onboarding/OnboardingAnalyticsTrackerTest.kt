package app.onboarding

import androidx.test.core.app.ApplicationProvider
import app.analytics8.PrivacyPolicySnackbarTracker
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/** An onboarding step is reported as a snackbar click on the "stay informed" page at its position. */
@RunWith(RobolectricTestRunner::class)
class OnboardingAnalyticsTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    private val firebase = sameThreadFirebase(app)
    private val tracker = OnboardingAnalyticsTracker(firebase, PrivacyPolicySnackbarTracker(firebase, AppModule.consentManager(app)))

    @Test
    fun stepIsSentAsASnackbarClickOnThePageAtItsPosition() = runBlocking {
        tracker.trackEvent("accept", "2")

        val click = logged.messages.single { it.startsWith("ANALYTICS firebase event: 'c_snackbar_click',") }
        listOf("screen=onboarding:stay informed:2", "title=accept", "layout_type=non CCPA")
            .forEach { assertEquals(it, true, click.contains(it)) }
    }
}
