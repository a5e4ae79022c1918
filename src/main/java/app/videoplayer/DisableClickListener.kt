package app.videoplayer

import android.view.View
import controls.VideoPlayerActions

/**
 * Sends advanceToNextVideo with false; it is attached to the next-video button.
 */
class DisableClickListener(private val actions: VideoPlayerActions) :  View.OnClickListener{
    override fun onClick(view: View?) {
        actions.advanceToNextVideo(false)
    }
}
