/*
 * Click listener that forwards each click to the player actions' previous call.
 */
package app.videoplayer

import android.view.View
import controls.VideoPlayerActions

class PreviousClickListener(private val actions: VideoPlayerActions) : View.OnClickListener{
    override fun onClick(view: View) {
        actions.previous()
    }

}
