/*
 * Handles a retry click by reducing the state through ResetToLoadingUpdate; nothing is fetched
 * here.
 */
package app.briefings6

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class OnRetryClickedContinuation
{
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsAction>): Unit
	{
		self.reduce(ResetToLoadingUpdate() as (IntentContext<BriefingsViewState>) -> BriefingsViewState)
	}
}
