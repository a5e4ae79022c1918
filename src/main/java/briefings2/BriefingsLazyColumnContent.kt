/*
 * Fills a lazy list with a header item, then a body chosen by the content state, then an info bar
 * item and a footer item, always in that order. The body is a shimmer placeholder, the feed rows
 * with ad support, or a background placeholder. The feed rows share one ad contract and one item
 * renderer built once per call, and each row is keyed by its item id.
 */
package briefings2

import app.lifecycle3.PlayerViewLambda
import ad.components.AdComponentProviderImpl
import ad.components.FeedAdContract
import adscreen.AdScreen
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.briefings6.BriefingsViewState
import placeholder.PlaceholderType

internal class BriefingsLazyColumnContent(private val state: BriefingsViewState, private val listState: LazyListState, private val viewModel: BriefingsViewModel, private val detailViewModel: BriefingsViewModel, private val adComponentProvider: AdComponentProviderImpl, private val contentPadding: PaddingValues, private val onRetry: () -> Unit, private val onRefresh: () -> Unit, private val onItemClick: (Any?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val headerItem = ActivityReporter(state, contentPadding, onRetry, onRefresh, onItemClick)
        lazyListScope.item { headerItem() }
        // The branch is picked by the enum's ordinal position, so reordering the load-state
        // constants changes which body is shown; any ordinal above 2 throws.
        when (state.contentState.ordinal) {
            0 -> briefingNonContentComponent(lazyListScope, PlaceholderType.SHIMMER)
            1 -> {
                val feedAdContract = FeedAdContract(
                    adComponentProvider,
                    viewModel,
                    null,
                    AdScreen.Briefings
                )
                val keySelector = BriefingIdSelector()
                val feedItems = state.briefingsFeedItems
                val count = feedItems.size
                // Compose lazy lists reject duplicate keys, so every briefing id in the feed must
                // be unique.
                val keyLambda = { index: Int -> keySelector(index, feedItems[index]) }
                val contentTypeLambda = PlayerViewLambda(feedItems, 1)
                // A single renderer instance draws every row, looked up by index into the same
                // feed list used for the count and keys.
                val feedItem = BriefingsFeedItem(feedItems, listState, viewModel, detailViewModel, feedAdContract)
                lazyListScope.items(
                    count,
                    keyLambda,
                    { index -> contentTypeLambda(index) },
                ) { index -> feedItem(index) }
            }
            2 -> briefingNonContentComponent(lazyListScope, PlaceholderType.BACKGROUND)
            else -> throw NoWhenBranchMatchedException()
        }

        val infoBarItem = BriefingsInfoBarItem(viewModel, state)
        lazyListScope.item { infoBarItem() }
        val footerItem = BriefingsFooterItem(contentPadding)
        lazyListScope.item { footerItem() }
    }
}
