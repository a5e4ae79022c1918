/*
 * Ties a BottomSheetWebViewCallback on the view state to the owner's lifecycle while the effect is
 * active; disposal removes it, launches the FeedItemCallback intent and clears the state.
 */
package app.briefings.onboarding

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class OnboardingDisposableEffect(
	private val lifecycleOwner: LifecycleOwner,
	private val state: MutableState<BriefingsOnboardingViewState>,
	private val viewModel: BriefingsOnboardingViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
	override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
		val observer = BottomSheetWebViewCallback(state)
		lifecycleOwner.lifecycle.addObserver(observer)
		return object : DisposableEffectResult {
			override fun dispose() {
				lifecycleOwner.lifecycle.removeObserver(observer)
				viewModel.launchIntent(
					FeedItemCallback(
						viewModel
					)
				)
				// Setting shownInThisSession makes the visibility effect hide the sheet on later
				// runs; campaignIndex, isImageLoaded and the close action are kept.
				state.value = state.value.copy(
					show = false,
					title = "",
					description = "",
					primaryButtonLabel = "",
					secondaryButtonLabel = null,
					heroUrl = "",
					shownInThisSession = true
				)
			}
		}
	}
}
