package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

import domain.BannerScreen
import org.orbitmvi.orbit.syntax.Syntax

class ShowLoadingPlaceholderContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsSideEffect>): Unit
	{
		// The placeholder is shown before the banner refresh is launched, so it is there while
		// banners load.
		self.update(LoadingPlaceholderReducer(0))
		viewModel.banners.launchRefresh(BannerScreen.BRIEFING)
		return Unit
	}
}
