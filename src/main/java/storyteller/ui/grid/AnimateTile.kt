package storyteller.ui.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.clips.tv.ClipsTvHelper

/**
 * The selection bounce of the grid tile at [index]: its scale goes down and back up, and only
 * once it is at rest is [gridAction] told the tile's id, as the row does.
 */
suspend fun animateTile(
    index: Int,
    storyID: String,
    state: Animatable<*, *>,
    gridAction: (String) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    ClipsTvHelper.animateScaleBounce(state as Animatable<Float, AnimationVector1D>, 100)
    gridAction(storyID)
}
