/*
 * Handles a briefings feed item becoming visible. It finds the item by id in the current state and
 * sends a view analytics event whose shape depends on the item's concrete type. Garretix and
 * article items log an item view event. Content groups, chip groups and Taboola groups log a
 * module view with their child count. Content cards also ask the interstitial provider to
 * prefetch, and the state itself is never changed.
 */
package app.briefings6

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

import app.feed.ads.TaboolaModularGroupItem
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ChipGroupItemModel
import app.feed.model.ContentCard
import app.feed.model.ContentGroupModel
import app.feed.model.GarretixFeedItemModel
import analytics.AnalyticsEvent

class OnBriefingsItemVisible(
    private val viewModel: BriefingsViewModel,
    private val itemId: String,
) : suspend (FlowScope<BriefingsViewState, BriefingsAction>) -> Unit {
    override suspend operator fun invoke(scope: FlowScope<BriefingsViewState, BriefingsAction>) {
        val state = scope.state
        // firstOrNull gives null when no item has this id; null falls to the empty else branch and
        // fails the ContentCard check, so nothing is logged or prefetched.
        val item = state.briefingsFeedItems.firstOrNull { item -> item.id == itemId }
        when (item) {
            is GarretixFeedItemModel -> {
                // The index of the found item goes into both position arguments, e.g. an item
                // third in the list sends 2 twice.
                viewModel.analytics.sendGarretixEvent(
                    "c_dynamic_item_view",
                    item,
                    state.briefingsFeedItems.indexOf(item),
                    state.briefingsFeedItems.indexOf(item),
                    "",
                    "",
                    null,
                )
            }
            is ArticleFeedItemModel -> {
                // The position is passed twice: once as text, e.g. "4", and once as the integer 4.
                viewModel.analytics.analytics.logEvent(
                    AnalyticsEvent(
                        "c_dynamic_item_view",
                        viewModel.analytics.buildItemParams(
                            item,
                            state.briefingsFeedItems.indexOf(item).toString(),
                            state.briefingsFeedItems.indexOf(item),
                            "",
                            null,
                            "",
                        ),
                    ),
                )
            }
            is ContentGroupModel -> {
                viewModel.analytics.trackModuleView(
                    category = item.title,
                    index = state.briefingsFeedItems.indexOf(item),
                    itemCount = item.items.size,
                )
            }
            is ChipGroupItemModel -> {
                viewModel.analytics.trackModuleView(
                    category = item.title,
                    index = state.briefingsFeedItems.indexOf(item),
                    itemCount = item.chips.size,
                )
            }
            is TaboolaModularGroupItem -> {
                viewModel.analytics.trackModuleView(
                    category = item.title,
                    index = state.briefingsFeedItems.indexOf(item),
                    itemCount = item.items.size,
                )
            }
            else -> {}
        }
        // This check is separate from the when, so an item that already matched a branch above
        // still prefetches if it is also a ContentCard.
        if(item is ContentCard) {
            viewModel.interstitialProvider.prefetchIfNew(item.id, item.tags)
        }
    }
}
