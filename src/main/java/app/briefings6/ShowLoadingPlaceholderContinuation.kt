package app.briefings6

import domain.BannerScreen
import mvi.FlowScope

class ShowLoadingPlaceholderContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run(self: FlowScope<BriefingsViewState, BriefingsSideEffect>): Unit
	{
		// The placeholder is shown before the banner refresh is launched, so it is there while
		// banners load.
		self.update(LoadingPlaceholderReducer(0))
		viewModel.banners.launchRefresh(BannerScreen.BRIEFING)
		return Unit
	}
}
