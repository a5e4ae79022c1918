/*
 * Supplies a view factory that ignores the given context and returns the same PlayerView on every
 * call.
 */
package app.player4

import android.content.Context
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val playerView: PlayerView
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        return playerView
    }
}
