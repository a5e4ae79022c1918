package storyteller.ui.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import tiles.TileModel

/**
 * Click handler for a tile that requests loading by tile ID.
 */
class GridTileLoadAction(
    private val state: Animatable<*, *>,
    private val tileLoader: (String) -> Unit,
    private val tile: TileModel,
    private val isPlaying: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Loading is skipped while state.isRunning is true or a tile is already playing.
        if (!state.isRunning && !isPlaying.value) {
            tileLoader(tile.id)
        }
    }
}
