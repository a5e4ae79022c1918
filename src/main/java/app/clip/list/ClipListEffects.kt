package app.clip.list

import app.branetra.ClipKey
import audio.focus.Strategy
import audio.focus.StrategyChannelHolder
import clip.navigation.ActionResultCallback
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update

/** Each go-back request of the embedded clips state (when there is one) closes the list: the callback hears true. */
internal suspend fun ObserveGoBackStateSuspend(
    state: StorytellerEmbeddedClipsState?,
    actionResultCallback: ActionResultCallback,
) {
    state?.goBackState?.collect { actionResultCallback(true) }
}

/**
 * While the following feed is empty, a refresh request on the holder's channel (the alternate
 * strategy) runs [onFollowingEmpty], or reloads the list when no such callback is given.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun handleFollowingEmpty(
    onReload: OnOpenedReasonChanged,
    clipStateHolder: StrategyChannelHolder,
    onFollowingEmpty: (() -> Unit)?,
) {
    (clipStateHolder.channel as SharedFlow<Strategy>)
        .collect(RefreshCollector(onFollowingEmpty ?: { onReload(OpenedReason.RELOAD_METHOD) }))
}

/**
 * A scroll-to-top request reloads the list only when the user's custom attributes changed since
 * they were last stored ([isSizeChanged]); the new count is then stored ([onStateReset]).
 */
@Suppress("UNUSED_PARAMETER")
internal fun handleScrollToTopRequest(
    clipKey: ClipKey,
    isSizeChanged: () -> Boolean,
    scrollToTopRequested: Boolean,
    onReload: OnOpenedReasonChanged,
    onStateReset: () -> Unit,
) {
    if (scrollToTopRequested && isSizeChanged()) {
        onReload(OpenedReason.RELOAD_METHOD)
        onStateReset()
    }
}

/**
 * A page's scroll-to-top: the pager itself goes back to the first clip through ReloadAfterDelay;
 * here the attribute count is stored so that the next request compares against it.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun scrollToTop(clipKey: ClipKey, onScrolledToTop: () -> Unit) {
    onScrolledToTop()
}

/** Logs the opening of the clip with [clipId] on the current page (ads and unknown ids log nothing). */
@Suppress("UNCHECKED_CAST")
internal fun logClipOpened(viewModel: ClipViewModel, clipId: String) {
    val state = viewModel.uiState.value
    val braneTra = state.braneTra ?: return
    val clip = braneTra.clips.find { it.id == clipId } ?: return
    if (clip.isAd) return
    viewModel.clipAnalyticsHolder.clipAnalyticsManager.onClipOpened(
        clip,
        clip.position,
        state.openedReason,
        viewModel.clipSource.collection,
        viewModel.feedSource,
        viewModel.clipSource.type,
        braneTra.total,
        clip.isViewed,
        viewModel.shouldMuteClips(),
        viewModel.clipAnalyticsHolder.clipsById as HashMap<String, Any?>?,
    )
}

/** Takes a clip that failed to play out of the shown feed. */
internal fun removeClip(viewModel: ClipViewModel, clipId: String) {
    viewModel._uiState.update { state ->
        state.copy(braneTra = state.braneTra?.let { feed -> feed.copy(clips = feed.clips.filterNot { it.id == clipId }.toImmutableList()) })
    }
}

/** The empty-following screen's configured action as the clip action the list's handler runs. */
internal fun SettingsTheme.Behavior.Following.EmptyState.EmptyAction.toAction(): Action =
    Action(
        type = type ?: app.settings.entities.ActionType.NONE,
        url = url,
        text = text,
        playStoreBundleId = playStoreBundleId,
        sheetId = sheetId,
        sheetSize = sheetHeight,
        sheetTitle = sheetTitle,
    )
