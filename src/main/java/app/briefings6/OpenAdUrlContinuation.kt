package app.briefings6

import mvi.FlowScope

class OpenAdUrlContinuation(
    val url: String
) {
	suspend fun run(self: FlowScope<BriefingsViewState, BriefingsSideEffect>): Unit
	{
		// The URL is handed on unchanged, to be opened in a custom tab.
		self.openUrl(OpenOnCustomTab(url))
		return Unit
	}
}
