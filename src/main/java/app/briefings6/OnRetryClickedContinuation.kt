package app.briefings6

import mvi.FlowScope

class OnRetryClickedContinuation
{
	suspend fun run(self: FlowScope<BriefingsViewState, BriefingsSideEffect>): Unit
	{
		// Retry just dispatches an ActionRequest update; any reload runs off that state change.
		self.update(ActionRequest())
	}
}
