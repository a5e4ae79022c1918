package app.videoplayer

import android.view.View
import controls.VideoPlayerActions

/**
 * Leaves the player when its back button is tapped.
 */
class BackClickListener(private val actions: VideoPlayerActions) : View.OnClickListener {
    override fun onClick(view: View) {
        actions.back()
    }
}
