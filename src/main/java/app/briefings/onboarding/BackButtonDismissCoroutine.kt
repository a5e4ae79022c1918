/*
 * Handles back-button dismissal: records the NATIVE_BACK_BUTTON reason, launches the
 * OnDismissCoroutine intent, and reports the sheet hidden before suspending until hide() finishes.
 */
package app.briefings.onboarding

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun BackButtonDismissCoroutine(
    viewModel: BriefingsOnboardingViewModel,
    onVisibilityChange: (Boolean) -> Unit,
    sheetState: SheetState
) {
    viewModel.navigator.trackDismiss(DismissReason.NATIVE_BACK_BUTTON)
    viewModel.launchIntent(
        OnDismissCoroutine(
            viewModel
        )
    )
    onVisibilityChange(false)
    sheetState.hide()
}
