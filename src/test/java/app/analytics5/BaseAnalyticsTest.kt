package app.analytics5

import androidx.test.core.app.ApplicationProvider
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.AndroidDeviceInfo
import app.navigation4.PlexAnalyticsTracker
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.combinedOf
import testsupport.sameThreadFirebase

/**
 * The shared screen analytics, through the plex feed's tracker (a built subclass), with the real
 * Firebase strategy sending on the calling thread.
 */
@RunWith(RobolectricTestRunner::class)
class BaseAnalyticsTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    private val firebase = sameThreadFirebase(app)
    // CombinedAnalyticsStrategy is abstract with no built subclass; it has no listener here.
    private val combined = combinedOf()
    private val plex = PlexAnalyticsTracker(combined, AndroidDeviceInfo(app), firebase,
        PrivacyPolicySnackbarTracker(firebase, AppModule.consentManager(app)))

    @Test
    fun listScrollReportsTheDirectionAndDistanceAndDropsAStill() {
        plex.trackListScroll(5)
        plex.trackListScroll(-7)
        plex.trackListScroll(0)

        val scrolls = logged.messages.filter { it.startsWith("ANALYTICS firebase event: 'c_list_scroll',") }
        assertEquals(2, scrolls.size)
        listOf("type=down", "list_items=5", "screen=plex_feed:all").forEach { assertEquals(it, true, scrolls[0].contains(it)) }
        listOf("type=up", "list_items=7").forEach { assertEquals(it, true, scrolls[1].contains(it)) }
    }
}
