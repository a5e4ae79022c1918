package tv.belsario.tplay.analytics

import androidx.test.core.app.ApplicationProvider
import app.analytics.belsario.BelsarioAnalyticsListener
import app.analytics.belsario.DeviceParamsMapper
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase
import tv.belsario.api.session.VideoStatus

/**
 * The TV's video status reaching analytics: the manager maps the player state code and hands the
 * event to the app's listener (registered as BelsarioTPlayInitializer does), which sends it to
 * Firebase through the strategy AppModule wires (here on the calling thread).
 */
@RunWith(RobolectricTestRunner::class)
class BelsarioTPlayAnalyticsManagerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_ontv_statuschange'")
    private val listener = BelsarioAnalyticsListener(
        DeviceParamsMapper(
            sameThreadFirebase(app),
            Gson(),
        ),
    )
    private val manager = BelsarioTPlayAnalyticsManager.getInstance()

    @Before
    fun register() {
        // Each test's application start registers the app's own listener on this process-wide
        // manager (BelsarioTPlayInitializer); only this test's one is to count.
        (BelsarioTPlayAnalyticsManager::class.java.getDeclaredField("listeners")
            .apply { isAccessible = true }.get(manager) as MutableSet<*>).clear()
        manager.addListener(listener)
    }

    @After
    fun unregister() {
        manager.removeListener(listener)
    }

    private fun status(playerState: Int) =
        VideoStatus("plex://play/42", "Film", "", "", 1500, 6000, 0, 0, false, false, playerState, false, arrayListOf(), null)

    @Test
    fun playerStateChangeIsSentAsStatusChangeWithTheMappedState() {
        manager.onVideoStateChanged(status(VideoStatus.PLAYER_STATE_ERROR))
        manager.onVideoStateChanged(status(VideoStatus.PLAYER_STATE_IDLE))

        assertEquals(2, logged.messages.size)
        val error = logged.messages[0]
        listOf("status=ERROR", "error=Video playback error", "title=Film", "destination=plex://play/42", "index=1500", "duration=6000")
            .forEach { assertTrue(error, error.contains(it)) }
        // A code with no named state (0, idle) is sent as UNKNOWN and carries no error.
        assertTrue(logged.messages[1], logged.messages[1].contains("status=UNKNOWN"))
        assertFalse(logged.messages[1], logged.messages[1].contains("error="))
    }
}
