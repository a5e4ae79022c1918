/*
 * Passes header text from the model, publisher-expansion settings from the view state and the
 * current article list into garretixContent. The title and labels come from the model, while the
 * expand and collapse flags, collapsed count and labels come from the state.
 */
package garretix.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import garretix.viewmodel.GarretixViewModel
import garretix.viewmodel.GarretixViewState
import app.model3.GarretixModel
import app.models.ArticleInfoModel

@Composable
fun AnimatedVisibilityScope.AnimatedHeaderContent(
    header: GarretixModel,
    viewModel: GarretixViewModel,
    state: GarretixViewState,
    items: State<ImmutableList<ArticleInfoModel>>
) {
    // items.value is read here, so a new list in that State recomposes the header. Only the
    // message field of the galdefen config is passed on.
    garretixContent(
        summarizedLabel = header.summarizedLabel,
        summarizedTitle = header.title,
        coverageLabel = header.coverageLabel,
        garretixEventHandler = viewModel,
        shouldExpandPublishers = state.isPublishersExpandable,
        isPublishersExpanded = state.isPublishersExpanded,
        numberOfPublishersCollapsed = state.numberOfItemsInPublishersCollapsedState,
        expandLabel = state.expandPublishersLabel,
        collapseLabel = state.collapsePublishersLabel,
        items = items.value,
        shouldShowNotificationRequestIcon = state.shouldShowNotificationRequestIcon,
        galdefenConfigModel = state.galdefenConfigModel.message
    )
}
