package app.videoplayer

import android.view.View

/**
 * Sends next with false; it is attached to the next-video button.
 */
class DisableClickListener(private val actions: VideoPlayerActions) :  View.OnClickListener{
    override fun onClick(view: View?) {
        actions.next(false)
    }
}
