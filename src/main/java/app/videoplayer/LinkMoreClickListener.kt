/*
 * Click listener that forwards each click to the player actions' category-source handler.
 */
package app.videoplayer

import android.view.View
import controls.VideoPlayerActions

class LinkMoreClickListener(private val actions: VideoPlayerActions) :
    View.OnClickListener {
    override fun onClick(view: View) {
        actions.onCategorySourceClick()
    }

}
