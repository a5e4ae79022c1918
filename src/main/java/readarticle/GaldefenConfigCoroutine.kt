/*
 * Loads the galdefen config and emits it, wrapped in GaldefenConfigReducer, into the given flow
 * scope.
 */
package readarticle

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

class GaldefenConfigCoroutine(private val viewModel: ReadArticleViewModel) {
    suspend fun run(flow: FlowScope) {
        flow.emit(
            GaldefenConfigReducer(
                viewModel.galdefenRepository.loadConfig(),
            )
        )
    }
}
