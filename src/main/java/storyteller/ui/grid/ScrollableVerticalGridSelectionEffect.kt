package storyteller.ui.grid

import A.b_2
import androidx.compose.runtime.MutableState
import app.ui.tracking.StoriesTileLookup
import app.ui.tracking.ViewModelResetAction
import kotlinx.coroutines.withContext
import tiles.TileModel
import qx.J0_2

/**
 * Same guard as NonScrollableVerticalGridEffect: it animates only the matching tile, and only when
 * no other animation is running.
 */
suspend fun ScrollableVerticalGridSelectionEffect(
    storyID: String?,
    tile: TileModel,
    storyLoader: StoriesTileLookup,
    index: Int,
    state: b_2,
    gridAction: ViewModelResetAction,
    gridVisible: MutableState<Boolean>
) {
    withContext(J0_2.j) {
        // The flag keeps a second animation from starting while one is running.
        if (storyID != null && storyID == tile.id && storyLoader() && !gridVisible.value) {
            // The flag is raised for the whole animation so a second run cannot start in the
            // meantime.
            gridVisible.value = true
            animateTile(index, storyID, state, gridAction)
            gridVisible.value = false
        }
    }
}
