package app.briefings6

import org.orbitmvi.orbit.syntax.Syntax

class OnRetryClickedContinuation
{
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsSideEffect>): Unit
	{
		// Retry just dispatches an ActionRequest update; any reload runs off that state change.
		self.update(ActionRequest())
	}
}
