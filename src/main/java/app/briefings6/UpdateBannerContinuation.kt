/*
 * Reduces the given feed item and the isSmbudChannel flag into state through
 * SetSelectedItemUpdate, with no side effects posted.
 */
package app.briefings6

import app.feed.ads.FeedItem2
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal class UpdateBannerContinuation(
    val value: FeedItem2,
    val isSmbudChannel: Boolean
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsAction>): Unit
	{
		self.reduce(SetSelectedItemUpdate(value, isSmbudChannel) as (IntentContext<BriefingsViewState>) -> BriefingsViewState)
		return Unit
	}
}
