package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

/**
 * Collects the stay informed configuration and applies each emission to the engagement host state.
 */
internal suspend fun VerticalVideoViewModel.listenForEvroNoOverlay(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    // Suspends for as long as the flow emits, so the caller's coroutine stays busy until it
    // completes.
    adRepository.observeEvroNoConfiguration()
        .collect(
            EvroNoOverlayCollector(
                scope
            )
        )
}
