package app.videoplayer

import android.view.View
import controls.VideoPlayerActions

/**
 * Leaves the player when the back button of its storyteller layout is tapped.
 */
class BackStorytellerClickListener(private val actions: VideoPlayerActions) : View.OnClickListener {
    override fun onClick(view: View) {
        actions.back()
    }
}
