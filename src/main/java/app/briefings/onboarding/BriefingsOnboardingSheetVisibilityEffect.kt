/*
 * Reconciles the sheet with the view state: once shownInThisSession is set it just hides;
 * otherwise it shows a hidden sheet when show and isImageLoaded are both true, and hides an
 * expanded or partly expanded one when show is false.
 */
package app.briefings.onboarding

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun BriefingsOnboardingSheetVisibilityEffect(
    onVisibilityChange: (Boolean) -> Unit,
    sheetState: SheetState,
    viewModel: BriefingsOnboardingViewModel,
    viewStateHolder: MutableState<BriefingsOnboardingViewState>
) {
    if (viewStateHolder.value.shownInThisSession) {
        onVisibilityChange(false)
        sheetState.hide()
        return
    }

    // Sheet value as it was before any show() below; both checks use it.
    val sheetValue = sheetState.currentValue
    val isHidden = sheetValue == SheetValue.Hidden
    if (
        viewStateHolder.value.show &&
        viewStateHolder.value.isImageLoaded &&
        isHidden
    ) {
        viewModel.launchIntent(
            FeedItemCallback(
                viewModel
            )
        )
        // Callers learn of the visibility change before show() suspends for the animation.
        onVisibilityChange(true)
        sheetState.show()
    }

    // Reads the pre-show snapshot, so a sheet shown just above still counts as hidden and is not
    // hidden again in the same run.
    val isVisible =
        sheetValue == SheetValue.Expanded ||
                sheetValue == SheetValue.PartiallyExpanded

    if (!viewStateHolder.value.show && isVisible) {
        onVisibilityChange(false)
        sheetState.hide()
    }
}
