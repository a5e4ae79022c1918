/*
 * Reducer that moves to pageIndex and picks the button labels for that page: tutorial labels on
 * the last page, benefits labels on any other page.
 */
package app.actions

class SetPageReducer(private val viewModel: OnboardingViewModel, private val pageIndex: Int): (OnboardingState) -> OnboardingState {
    override fun invoke(state: OnboardingState): OnboardingState {
        // Page count and models come from viewModel.stateFlow, not the passed state. With
        // pageCount 2, index 1 takes the tutorial labels and index 0 the benefits labels. A
        // missing model gives an empty label.
        val leftActionLabel = if (pageIndex == viewModel.stateFlow.value.pageCount - 1) {
            viewModel.stateFlow.value.tutorialScreenModel?.leftActionLabel
        } else {
            viewModel.stateFlow.value.benefitsScreenModel?.leftActionLabel
        } ?: ""
        val rightActionLabel = if (pageIndex == viewModel.stateFlow.value.pageCount - 1) {
            viewModel.stateFlow.value.tutorialScreenModel?.rightActionLabel
        } else {
            viewModel.stateFlow.value.benefitsScreenModel?.rightActionLabel
        } ?: ""
        return state.copy(currentPage = pageIndex, leftActionLabel = leftActionLabel, rightActionLabel = rightActionLabel)
    }

}
