/*
 * Turns on the loading retractable banner placeholder in state, then requests a banner refresh for
 * the briefing feed item type.
 */
package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

import briefings.ads.requestBannerRefresh
import data.remote.FeedItemType
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class ShowLoadingPlaceholderContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsAction>): Unit
	{
		// State is reduced before the refresh request, so the placeholder is already set when the
		// request goes out.
		self.reduce(LoadingPlaceholderReducer(0) as (IntentContext<BriefingsViewState>) -> BriefingsViewState)
		viewModel.adCacheManager.requestBannerRefresh(FeedItemType.BRIEFING)
		return Unit
	}
}
