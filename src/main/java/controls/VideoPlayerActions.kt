package controls

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lanvora.content.features.videoplayer.view.VideoPlayer

/**
 * What the video player screen asks of its view model: the player, its set-up and release, the
 * playback controls, the lifecycle pause and resume, and the back and full-screen requests.
 */
interface VideoPlayerActions : VideoPlayer {
    val player: ExoPlayer?

    fun initPlayer(context: Context, playerView: StyledPlayerView)

    fun release()

    fun togglePlayPause()

    fun onPreviousClick()

    fun onNextClick()

    fun advanceToNextVideo(isAutoAdvance: Boolean)

    fun previous()

    fun showControls()

    fun onErrorButtonClick(buttonTitle: String, message: String)

    override fun onPause()

    override fun onResume()

    fun back()

    fun onCategorySourceClick()

    fun setFullScreen(isFullScreen: Boolean)
}
