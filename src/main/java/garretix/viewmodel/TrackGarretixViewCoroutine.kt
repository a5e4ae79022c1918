/*
 * Tracks an article view for the given model, with the navigation origin and the current state's
 * dark-theme flag; it does not change state.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import com.lanvora.content.features.garretix.viewmodel.GarretixViewModel

internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.trackGarretixView(viewModel: GarretixViewModel, model: GarretixModel) {
    viewModel.garretixAnalytics.trackArticleView(model = model, origin = viewModel.navArgs.origin,
                                        isDarkTheme = this.state().isDarkTheme)
}
