/*
 * Animates a tile when its id matches storyID, with gridVisible set around animateTile as a busy
 * flag.
 */
package storyteller.ui.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import tiles.TileModel
import kotlinx.coroutines.NonCancellable

suspend fun NonScrollableVerticalGridEffect(
    storyID: String?,
    tile: TileModel,
    storyLoader: () -> Boolean,
    index: Int,
    state: Animatable<*, *>,
    gridAction: (String) -> Unit,
    gridVisible: MutableState<Boolean>
) {
    // NonCancellable lets the flag reset still run if the caller is cancelled; storyLoader is
    // called only once both ID checks pass.
    withContext(NonCancellable) {
        // The flag keeps a second animation from starting while one is running.
        if (storyID != null && storyID == tile.id && storyLoader() && !gridVisible.value) {
            gridVisible.value = true
            animateTile(index, storyID, state, gridAction)
            gridVisible.value = false
        }
    }
}
