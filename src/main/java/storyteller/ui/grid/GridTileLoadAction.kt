package storyteller.ui.grid

import A.b_2
import androidx.compose.runtime.MutableState
import tiles.TileModel

/**
 * Click handler for a tile that requests loading by tile ID.
 */
class GridTileLoadAction(
    private val state: b_2,
    private val tileLoader: (String) -> Unit,
    private val tile: TileModel,
    private val isPlaying: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Loading is skipped while state.e() is true or a tile is already playing.
        if (!state.e() && !isPlaying.value) {
            tileLoader(tile.id)
        }
    }
}
