package app.navigation4

import androidx.test.core.app.ApplicationProvider
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.AndroidDeviceInfo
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
 * The plex feed's own Firebase-only events (modal, retry, error) and the shared screen analytics of its
 * base class (BaseAnalytics), through the real Firebase strategy sending on the calling thread; each sent
 * event is read from its Timber line.
 */
@RunWith(RobolectricTestRunner::class)
class PlexAnalyticsTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event:")

    private val firebase = sameThreadFirebase(app)
    // CombinedAnalyticsStrategy is abstract with no built subclass; it has no listener here.
    private val combined = combinedOf()
    private val plex = PlexAnalyticsTracker(combined, AndroidDeviceInfo(app), firebase,
        PrivacyPolicySnackbarTracker(firebase, AppModule.consentManager(app)))

    private fun assertSent(index: Int, name: String, vararg params: String) {
        val line = logged.messages[index]
        assertEquals(line, true, line.startsWith("ANALYTICS firebase event: '$name',"))
        params.forEach { assertEquals("$it in $line", true, line.contains(it)) }
    }

    @Test
    fun modalActionsAndRetryClicksAreSentForThePlexScreen() {
        plex.trackModalInteraction(PlexAnalyticsTracker.ModalAction.CANCEL)
        plex.trackRetryClick()

        assertEquals(2, logged.messages.size)
        assertSent(0, "c_modal_interaction", "screen=plex_feed", "type=cancel")
        assertSent(1, "c_retry_click", "screen=plex_feed", "type=retry")
    }

    @Test
    fun errorEventCarriesMessageAndReasonOnlyWhenGiven() {
        plex.trackError("device_selection", "Connection refused", "timeout")
        plex.trackError("device_selection", null, null)

        assertEquals(2, logged.messages.size)
        assertSent(0, "c_error_state", "screen=plex_feed", "modal_type=device_selection",
            "error_message=Connection refused", "error_reason=timeout")
        assertSent(1, "c_error_state", "screen=plex_feed", "modal_type=device_selection")
        assertEquals(false, logged.messages[1].substringAfter("params:").contains("error_"))
    }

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
