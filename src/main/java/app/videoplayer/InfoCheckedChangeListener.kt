package app.videoplayer

import android.widget.CompoundButton
import controls.VideoPlayerActions

/**
 * The toggle is checked while the player is not full screen, so a tap that unchecks it asks for
 * full screen and one that checks it leaves full screen.
 */
class InfoCheckedChangeListener(private val actions: VideoPlayerActions) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        actions.setFullScreen(!isChecked)
    }
}
