/*
 * Reducer that installs a new garretix model and resets the publishers list to its collapsed form,
 * deriving the expand flag and label from the article count. Mode 0 also launches ActionManager
 * through the view model as a side effect of reducing. Loading ends here, and every field not
 * named in the copy keeps its current value.
 */
package garretix.viewmodel

import app.model3.GarretixModel
import org.orbitmvi.orbit.syntax.IntentContext

internal class PublishersReducer(
    private val viewModel: GarretixViewModel,
    private val garretixModel: GarretixModel,
    private val mode: Int,
) : Function1<IntentContext<GarretixViewState>, GarretixViewState> {
    override fun invoke(state: IntentContext<GarretixViewState>): GarretixViewState {
        if (mode == 0) {
            viewModel.launchInScope(ActionManager(viewModel, garretixModel))
        }
        val numberOfPublishers =
            garretixModel.articleInfos.size

        // The collapsed list shows five publishers; the label counts the hidden ones.
        return state.state.copy(
            garretixModel = garretixModel,
            isPublishersExpandable = numberOfPublishers > 5,
            isPublishersExpanded = false,
            numberOfItemsInPublishersCollapsedState = 5,
            expandPublishersLabel =
                run {
                    val value =
                        numberOfPublishers - 5
                    // For example, 8 articles give "+3", while 5 or fewer give an empty label.
                    if (value > 0) {
                        "+$value"
                    } else {
                        ""
                    }
                },
            collapsePublishersLabel =
                viewModel.stringResolver.getString2(
                    2132017881,
                ),
            isLoading = false,
        )
    }
}
