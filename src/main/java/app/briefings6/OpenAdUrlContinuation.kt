package app.briefings6

import org.orbitmvi.orbit.syntax.Syntax

class OpenAdUrlContinuation(
    val url: String
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsSideEffect>): Unit
	{
		// The URL is handed on unchanged, to be opened in a custom tab.
		self.openUrl(OpenOnCustomTab(url))
		return Unit
	}
}
