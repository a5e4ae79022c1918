/*
 * Bridges Coil's load-success callback to the view model, casting it to an Orbit container host to
 * run an onImageLoaded intent; the painter state is ignored.
 */
package app.gamification6

import coil.compose.AsyncImagePainter
import org.orbitmvi.orbit.OrbitContainerHost

class ExpandSheetCallback(val viewModel: GamificationBottomSheetViewModel) :
    (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        (viewModel as OrbitContainerHost<GamificationBottomViewState, GamificationBottomViewState, Any>).intent { onImageLoaded() }
    }
}
