package app.read.viewmodel

import briefing.ads.polling.AdLaunchCallback
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Represents the coroutine responsible for checking network connectivity in the read screen.
 *
 * @property viewModel The ReadViewModel instance passed to the reducer.
 */
internal class NetworkCheckCoroutine(private val viewModel: ReadViewModel) {
    suspend fun run(scope: SimpleSyntax<ReadViewState, ReadAction>) {
        // Delegates the whole update to the reducer built from the view model; this class adds no
        // logic of its own.
        scope.reduce { AdLaunchCallback(viewModel, 1)(this) as ReadViewState }
    }
}
