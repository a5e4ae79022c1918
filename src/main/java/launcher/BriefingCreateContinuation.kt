/*
 * Reads the view model's current source and reports a briefing creation with it.
 */
package launcher

class BriefingCreateContinuation(
    private val viewModel: BriefingsActivityViewModel,
) {
    suspend operator fun invoke() {
        val state = viewModel.viewState.value
        viewModel.briefingsRepository.trackBriefingCreate(state.source)
    }
}
