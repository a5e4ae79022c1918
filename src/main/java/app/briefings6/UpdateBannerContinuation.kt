package app.briefings6

import app.feed.ads.FeedItem2
import org.orbitmvi.orbit.syntax.Syntax

class UpdateBannerContinuation(
    val value: FeedItem2,
    val isSmbudChannel: Boolean
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsSideEffect>): Unit
	{
		// Both the feed item and the channel flag go into the one update.
		self.update(SetErrorFlagUpdate(value, isSmbudChannel))
		return Unit
	}
}
