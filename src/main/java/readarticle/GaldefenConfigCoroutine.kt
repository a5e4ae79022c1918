package readarticle

import app.mvi.FlowScope

class GaldefenConfigCoroutine(private val viewModel: ReadArticleViewModel) {
    /**
     * Emits a reducer holding the loaded config; a failure in loadConfig propagates to the caller.
     */
    suspend fun run(flow: FlowScope) {
        flow.emit(
            GaldefenConfigReducer(
                viewModel.galdefenRepository.loadConfig(),
            )
        )
    }
}
