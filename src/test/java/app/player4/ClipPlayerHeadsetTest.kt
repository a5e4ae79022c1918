package app.player4

import android.content.Intent
import android.media.AudioManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.media3.ui.PlayerView
import app.branetra.ClipModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.idleMain
import testsupport.firstViewOf

/**
 * The phone clip's player (ClipPlayer, through HeadsetReceiverEffect and its receiver): unplugging the
 * headset (AUDIO_BECOMING_NOISY) pauses the playing clip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["composeisolation"])
class ClipPlayerHeadsetTest {
    @Test
    fun unpluggingTheHeadsetPausesThePlayingClip() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK's start: its manifest provider (as ClipControlsTest starts it).
        app.contentResolver.acquireContentProviderClient("com.lanvora.content.storyteller")!!.close()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            screen.get().setContent { ClipPlayer(ClipModel.EMPTY.copy(id = "clip1", title = "Clip one"), isPlaying = true, isMuted = false, { _, _ -> }, {}, {}) }
            idleMain()
            val player = playerView(screen.get().window.decorView)!!.player!!
            assertTrue(player.playWhenReady)

            app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            idleMain()
            assertFalse(player.playWhenReady)
        } finally {
            screen.pause().stop().destroy()
        }
    }

    private fun playerView(view: View): PlayerView? = firstViewOf(view, PlayerView::class.java)
}
