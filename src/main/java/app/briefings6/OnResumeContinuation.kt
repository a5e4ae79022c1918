/*
 * On resume, reloads with false, stores a visit with the campaign id, current time and window
 * reason, tracks the resume and requests a banner refresh. The placeholder is loaded only while
 * the resumed flag is still false.
 */
package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import briefings.ads.requestBannerRefresh
import data.remote.FeedItemType

import briefing2.BriefingsViewsEntity
import logging.Logger2
import java.lang.IllegalStateException

class OnResumeContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run()
	{
		viewModel.load(false)
		var currentWindow: String = viewModel.heroRepository.getWindowReason()
		// An outside window reason is only logged as an error; the visit is still stored with that
		// reason.
		if (currentWindow == "outside_window")
		{
			var logger: Logger2 = Logger2
			logger.tag("Briefings")
			logger.e(IllegalStateException("Created Briefing without a current Window Config"))
		}
		var visit: BriefingsViewsEntity = BriefingsViewsEntity(viewModel.campaignId,
        System.currentTimeMillis(),
        currentWindow)
		viewModel.heroRepository.windowSource.dao.upsertConfiguration(visit)
		viewModel.analytics.trackBriefingResume()
		viewModel.adCacheManager.requestBannerRefresh(FeedItemType.BRIEFING)
		// Setting resumed first stops later resumes from loading the placeholder again while the
		// flag stays true.
		if (!(viewModel.resumed))
		{
			viewModel.resumed = true
			viewModel.loadPlaceholder()
		}
		return Unit
	}
}
