/*
 * Same guarded tile animation as the non-scrollable effect: a matching story id and a true
 * storyLoader trigger animateTile once, under the gridVisible flag.
 */
package storyteller.ui.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import tiles.TileModel
import kotlinx.coroutines.NonCancellable

suspend fun ScrollableVerticalGridSelectionEffect(
    storyID: String?,
    tile: TileModel,
    storyLoader: () -> Boolean,
    index: Int,
    state: Animatable<*, *>,
    gridAction: (String) -> Unit,
    gridVisible: MutableState<Boolean>
) {
    // Under NonCancellable, cancelling the caller does not skip clearing gridVisible after
    // animateTile returns.
    withContext(NonCancellable) {
        // The flag keeps a second animation from starting while one is running.
        if (storyID != null && storyID == tile.id && storyLoader() && !gridVisible.value) {
            gridVisible.value = true
            animateTile(index, storyID, state, gridAction)
            gridVisible.value = false
        }
    }
}
