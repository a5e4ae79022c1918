/*
 * Posts an OpenOnCustomTab side effect carrying the url unchanged, without reducing state.
 */
package app.briefings6

import org.orbitmvi.orbit.syntax.Syntax

internal class OpenAdUrlContinuation(
    val url: String
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsAction>): Unit
	{
		self.postSideEffect(OpenOnCustomTab(url = url))
		return Unit
	}
}
