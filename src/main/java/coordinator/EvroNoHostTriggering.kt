/*
 * Acts on the launching state: Error tracks a start and dismisses at once, Loading tracks a start
 * and dismisses after the configured loading threshold, and other states do nothing.
 */
package coordinator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.onboarding.tracking.OnboardingTracker

@Composable
internal fun EvroNoHostTriggering(
  state: EngagementHostViewState,
  dismissible: Dismissible,
  tracker: OnboardingTracker
) {
  when (state.evroNoLaunchingState) {
    ViewState.Error.INSTANCE -> {
      // Keyed on Unit, so it runs once while this branch stays composed.
      LaunchedEffect(Unit) {
        tracker.trackStart()
        dismissible.dismiss()
      }
    }

    ViewState.Loading.INSTANCE -> {
      LaunchedEffect(Unit) {
        tracker.trackStart()
      }

      LaunchAfterDelay(
        state.engagementConfigurationModel.evroNoScreenModel.loadingThresholdMs,
        dismissible::dismiss
      )
    }

    else -> Unit
  }
}
