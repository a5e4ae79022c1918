package app.gamification6

import coil.compose.AsyncImagePainter

class ExpandSheetCallback(val viewModel: GamificationBottomSheetViewModel) :
    (AsyncImagePainter.State.Success) -> Unit {
    /**
     * Runs only on a successful image load; a failed load never sets isReady.
     */
    override fun invoke(state: AsyncImagePainter.State.Success) {
        viewModel.updateState(true) { copy(isReady = true) }
    }
}
