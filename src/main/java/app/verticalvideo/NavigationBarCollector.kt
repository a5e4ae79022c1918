/*
 * Serves as the collector for the theme flow, turning every navigation bar model it receives into
 * a reduce on the shared scope.
 */
package app.verticalvideo

import app.feed6.NavigationBarModel
import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each emitted navigation bar model into the view state.
 */
internal class NavigationBarCollector(
    private val scope: FlowScope<VerticalVideoViewState, VideoUiState>
) : FlowCollector<NavigationBarModel> {
    override suspend fun emit(value: NavigationBarModel) {
        // Later emissions overwrite the previous model without comparison.
        scope.reduce {
            state.copy(
                navigationBarModel = value
            )
        }
    }
}
