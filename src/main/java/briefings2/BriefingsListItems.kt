package briefings2

import ad.components.FeedAdContract
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.briefings6.BriefingsViewState
import app.compose.ReloadSnackbar
import app.feed.ads.FeedItem2
import app.feed.model.ArticleFeedItemModel
import app.feed.model.GarretixFeedItemModel
import app.feed.model.Identifiable
import app.feed5.ContentFeedItem
import app.privacypolicy.PrivacyPolicySnackbar
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import infobar.InfobarModel

/*
 * The items of the briefings list (BriefingsLazyColumnContent): its header, one item per feed entry, the
 * infobar and the footer.
 */

/** The list's header: the briefing's title and date, its settings cog (with the tooltip) and its close button. */
internal class ActivityReporter(
    private val state: BriefingsViewState,
    private val contentPadding: PaddingValues,
    private val onSettingsCogClicked: () -> Unit,
    private val onCloseClicked: () -> Unit,
    private val onTooltipDismissed: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() = BriefingsContentHeader(
        contentPadding,
        state.settingsCogModel,
        state.briefingsTitle,
        state.currentDateText,
        onSettingsCogClicked,
        onCloseClicked,
        onTooltipDismissed,
        state.popupConfigurationModel,
        state.isSettingsTooltipVisible,
    )
}

/** One feed entry: articles and smarticles as the feed's cards, which open on a click; ads through the ad contract. */
internal class BriefingsFeedItem(
    private val feedItems: List<Identifiable>,
    private val listState: LazyListState,
    private val viewModel: BriefingsViewModel,
    private val detailViewModel: BriefingsViewModel,
    private val feedAdContract: FeedAdContract,
) {
    @Composable
    operator fun invoke(index: Int) {
        when (val item = feedItems[index]) {
            is ArticleFeedItemModel -> ContentFeedItem(item, { viewModel.onArticleItemClicked(item) }, Modifier)
            is GarretixFeedItemModel -> ContentFeedItem(item, { viewModel.onGarretixItemClicked(item) }, Modifier)
            is FeedItem2 -> feedAdContract.onItemClick(item, "briefing_interstitial", Modifier)
            else -> Unit
        }
        LaunchedEffect(index) { detailViewModel.onBriefingsItemVisibleAtIndex(index) }
    }
}

/** The infobar under the feed: the privacy policy message (its links, its close) or a message with its action. */
internal class BriefingsInfoBarItem(private val viewModel: BriefingsViewModel, private val state: BriefingsViewState) {
    @Composable
    operator fun invoke() {
        when (val model = state.infobarModel) {
            is InfobarModel.MessageInfobar -> {
                LaunchedEffect(model) { viewModel.onInfobarShow() }
                PrivacyPolicySnackbar(model.message, { viewModel.onInfobarLinkClick(it.url, it.text) }, viewModel::onInfobarLinkClick, viewModel::onInfobarClose)
            }
            is InfobarModel.CtaInfobar -> ReloadSnackbar(model.message, model.cta, { viewModel.onInfobarLinkClick(model.cta) })
            else -> Unit
        }
    }
}

/** The list's end: room for the bottom inset. */
internal class BriefingsFooterItem(private val contentPadding: PaddingValues) {
    @Composable
    operator fun invoke() = Spacer(Modifier.height(contentPadding.calculateBottomPadding()))
}
