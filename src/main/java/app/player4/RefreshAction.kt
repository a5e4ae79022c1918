/*
 * A no-argument callback that only tells the view model to update its loading state.
 */
package app.player4

internal class RefreshAction(
    private val viewModel: ClipViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.updateLoadingState()
        return
    }
}
