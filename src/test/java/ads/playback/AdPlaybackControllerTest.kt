package ads.playback

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the ad player's state changes reach the screen: ready, error, recovery after an error, end. */
@RunWith(RobolectricTestRunner::class)
class AdPlaybackControllerTest {

    private val calls = mutableListOf<String>()
    private val controller = AdPlaybackController().apply {
        callback = object : AdPlaybackController.PlaybackCallback {
            override fun onReady() { calls += "ready" }
            override fun onError() { calls += "error" }
            override fun onRecovered() { calls += "recovered" }
            override fun onEnded() { calls += "ended" }
            override fun onAdEvent(event: AdEvent) { calls += "ad" }
            override fun onVideoStart() { calls += "start" }
        }
    }

    @Test
    fun readyAfterAnErrorIsReportedOnceAsARecovery() {
        controller.onPlaybackStateChanged(Player.STATE_READY)
        controller.onPlayerError(PlaybackException("boom", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED))
        controller.onPlaybackStateChanged(Player.STATE_READY)
        controller.onPlaybackStateChanged(Player.STATE_READY)
        controller.onPlaybackStateChanged(Player.STATE_ENDED)

        assertEquals(listOf("ready", "error", "recovered", "ready", "ended"), calls)
        assertEquals(null, controller.getCurrentPosition())
    }
}
