package briefings2

import androidx.compose.runtime.Composable
import app.briefings.onboarding.BriefingsOnboardingSheet
import app.briefings6.BriefingsViewState
import app.briefings6.SetLoadingFlagUpdate
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * The briefings screen's onboarding sheet: composed while the screen's state has its bottom sheet
 * visible (the onboarding that the screen's start loaded asks to be shown); the sheet reports back
 * whether it is on screen, which the settings tooltip waits for.
 */
@Composable
internal fun BriefingsOnboardingHost(state: BriefingsViewState, viewModel: BriefingsViewModel) {
    if (state.isBriefingsBottomSheetVisible == true) {
        BriefingsOnboardingSheet(
            isVisible = { visible ->
                @Suppress("UNCHECKED_CAST")
                viewModel.intent { reduce(SetLoadingFlagUpdate(visible) as IntentContext<BriefingsViewState>.() -> BriefingsViewState) }
            },
        )
    }
}
