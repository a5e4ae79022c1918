/*
 * Holds every argument ClipPage needs and replays them on invoke, so the object can be called like
 * a no-argument composable. All values are read-only and fixed when the object is built. Showing a
 * changed value such as isPlaying or isCompact needs a new instance.
 */
package app.player4

import androidx.compose.runtime.Composable
import app.ads.state.AdState
import app.player2.ClipOverlayConfig
import app.ui.playeractions.ShareEffectFunction
import app.clip.tabs.TriggerActionLauncher
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import app.branetra.ClipKey

/**
 * The 32 properties mirror ClipPage's parameters one to one, and several types differ from their
 * names. For example, onLike holds a RefreshAction, which only updates the loading state, and
 * onSwipe holds a DiscoveryState.
 */
internal class EmbeddedClipsContent(
  val screenState: ClipState,
  val braneTra: ClipKey,
  val captionsEnabled: Boolean,
  val showHeader: Boolean,
  val imageLoader: ClipOverlayConfig,
  val clipRenderer: AdState,
  val isPlaying: Boolean,
  val embeddedState: StorytellerEmbeddedClipsState,
  val showControls: Boolean,
  val viewModel: ShareEffectFunction,
  val onTap: ClipGestureHandler,
  val pagerState: TriggerActionLauncher,
  val onSwipe: DiscoveryState,
  val onShare: CategoryUnfollowAction,
  val onLike: RefreshAction,
  val onFollow: AdTrackLambda,
  val onMute: AdBannerLambda,
  val onReport: FeedActions,
  val onDismiss: SponsoredItemLambda,
  val onExpand: ActionEvent,
  val onRetry: ClipActionCallback,
  val onLoadMore: ActionHandler,
  val onCategoryClick: ActionClickHandler,
  val onSearch: PlayerPlayingHandler,
  val onFilter: AdLoadingPlaceholderLambda,
  val onClose: PausedAdPageEventAction,
  val onBack: ClipResumedTracker,
  val onRefresh: ScrubbedClipTracker,
  val onAction: Function0<Unit>,
  val onEvent: Function1<Any, Unit>,
  val uiTheme: ClipPageOptions,
  val isCompact: Boolean
) {
  // Recomposes the clip page with the same arguments.
  @Composable
  operator fun invoke() {
    // The arguments are positional, so their order must match ClipPage's parameters. Match them by
    // type, not name: onShare holds a CategoryUnfollowAction and viewModel holds a
    // ShareEffectFunction.
    ClipPage(screenState, braneTra, captionsEnabled, showHeader, imageLoader, clipRenderer, isPlaying, embeddedState, showControls, viewModel, onTap, pagerState, onSwipe, onShare, onLike, onFollow, onMute, onReport, onDismiss, onExpand, onRetry, onLoadMore, onCategoryClick, onSearch, onFilter, onClose, onBack, onRefresh, onAction, onEvent, uiTheme, isCompact)
  }
}
