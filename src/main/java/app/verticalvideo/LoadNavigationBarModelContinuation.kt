package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

/**
 * Listens for changes in [AppConfigurationCache.navigationBarModelFlow] and updates in the [VerticalVideoViewState]
 */
internal suspend fun VerticalVideoViewModel.loadNavigationBarModel(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    // Suspends while the flow emits; each emission replaces the model through the collector.
    appConfigurationCache.navigationBarModelFlow()
        .collect(
            NavigationBarCollector(
                scope
            )
        )
}
