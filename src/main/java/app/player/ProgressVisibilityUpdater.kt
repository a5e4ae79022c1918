/*
 * Shows or hides the host's content progress bar; hidden uses GONE.
 */
package app.player

import android.view.View

class ProgressVisibilityUpdater(private val host: PlaybackFragment) {
    suspend fun update(visible: Boolean) {
        host.binding!!.storytellerContentProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
