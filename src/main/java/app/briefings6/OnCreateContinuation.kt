/*
 * Runs the create-time work for the view model: a load with true, then a banner refresh request
 * for the briefing feed item type.
 */
package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import briefings.ads.requestBannerRefresh
import data.remote.FeedItemType

class OnCreateContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run()
	{
		viewModel.load(true)
		viewModel.adCacheManager.requestBannerRefresh(FeedItemType.BRIEFING)
		return Unit
	}
}
