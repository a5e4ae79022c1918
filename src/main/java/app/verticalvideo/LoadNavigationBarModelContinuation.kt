package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * Listens for changes in [ThemeSource.themeFlow] and updates in the [VerticalVideoViewState]
 */
internal suspend fun VerticalVideoViewModel.loadNavigationBarModel(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    // Suspends while the flow emits; each emission replaces the model through the collector.
    appConfigurationCache.themeFlow()
        .filterNotNull()
        .collect(
            NavigationBarCollector(
                scope
            )
        )
}
