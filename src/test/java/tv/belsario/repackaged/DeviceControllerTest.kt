package tv.belsario.repackaged

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.sync.channel.base.BaseChannel

/** The playback callbacks a controller turns into commands on its sync channel. */
@RunWith(RobolectricTestRunner::class)
class DeviceControllerTest {

    @Test
    fun theStoppedCallbackSendsPlayRatherThanAStartFromZero() {
        val sent = mutableListOf<String>()
        val controller = SyncChannelConnector(null, null)
        controller.channel = object : BaseSyncClient() {
            override fun getChannel(): BaseChannel? = null
            override fun play(video: VideoInfo?) { sent += "play" }
            override fun start(video: VideoInfo?, startPosition: Long) { sent += "start@$startPosition" }
        }

        controller.onPlaybackStopped(VideoInfo())

        assertEquals(listOf("play"), sent)
    }
}
