/*
 * Click listener that forwards each click to the player actions' back call.
 */
package app.videoplayer

import android.view.View
import controls.VideoPlayerActions

class LinkCloseClickListener(private val actions: VideoPlayerActions) : View.OnClickListener {
    override fun onClick(view: View) {
        actions.back()
    }
}
