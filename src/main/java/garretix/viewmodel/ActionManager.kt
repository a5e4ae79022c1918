package garretix.viewmodel

import app.model3.GarretixModel
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The first model that a garretix load shows (PublishersReducer's mode 0): tracks the garretix's
 * load-finish and view, as the article screen does for an article.
 */
internal class ActionManager(
    private val viewModel: GarretixViewModel,
    private val garretixModel: GarretixModel,
) : suspend (Syntax<GarretixViewState, NavigateEvent>) -> Unit {
    override suspend fun invoke(scope: Syntax<GarretixViewState, NavigateEvent>) {
        with(viewModel.garretixAnalytics) {
            val params = garretixModel.toEventParams(
                fromNotificationBell = scope.state.shouldShowNotificationRequestIcon,
            )
            trackGarretixEvent("c_article_loadfinish", params)
            trackGarretixEvent("c_article_view", params)
        }
    }
}
