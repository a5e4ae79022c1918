package app.clip.tabs

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.clip.analytics.ClipTrackingState
import app.search.CategoryModel
import audio.focus.StrategyChannelHolder
import clip.navigation.ClipEventHandler
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

/**
 * The clip screen of one clip list destination (ClipNavContentLambda): ClipTabsDirection for the feed
 * of [clip], given the values the nav graph passes.
 *
 * [id] is the start clip id (ClipNavHost's initialPosition, which [onCategoryFallback] clears once the
 * start clip was shown), [isEmbedded] the story viewer's visibility (the feed's first load waits while it
 * shows), [onBack] reports the clips' visibility, [onClose] closes the clips, [showStories] goes back
 * (true: back to the start route with a refresh, false: one step back), [onAuthorClicked] opens a clip's
 * category (collection, clip, category), [onClipClicked] reports the clip on screen and its position and
 * [onCategoryClicked] whether the category panel covers the clips.
 */
@Composable
@Suppress("LongParameterList")
internal fun clipTabs(
    id: String?,
    clip: ClipKey,
    initialCategory: CategoryModel?,
    isEmbedded: Boolean,
    theme: UiTheme.Theme?,
    openedReason: OpenedReason,
    showBackButton: Boolean,
    showCloseButton: Boolean,
    callbacks: ClipTrackingState,
    viewModelHolder: StrategyChannelHolder,
    onAuthorClicked: (String, String, String?) -> Unit,
    showStories: (Boolean) -> Unit,
    onBack: (Boolean) -> Unit,
    stateHolder: StorytellerEmbeddedClipsState?,
    onClose: (Boolean) -> Unit,
    onClipClicked: (ClipModel?, Int) -> Unit,
    onCategoryClicked: (Boolean) -> Unit,
    onCategoryFallback: () -> Unit,
) {
    DisposableEffect(Unit) {
        onBack(true)
        onDispose { onBack(false) }
    }
    ClipTabsDirection(
        startClipId = id.orEmpty(),
        feedMode = remember(clip, initialCategory) { FeedMode(clip, initialCategory) },
        appearance = null,
        isDarkTheme = isSystemInDarkTheme(),
        theme = theme,
        openedReason = openedReason,
        isInWidget = stateHolder != null,
        isPendingInitialLoadTrigger = isEmbedded,
        clipAnalyticsHolder = callbacks,
        clipStateHolder = viewModelHolder,
        controlsConfig = ClipControlsConfig(showBackButton, showCloseButton, { showStories(false) }, onAuthorClicked),
        clipListener = remember {
            object : ClipEventHandler {
                override fun onClipEvent(clipKey: ClipKey, clip: ClipModel, position: Int) = onClipClicked(clip, position)
            }
        },
        // The start clip id is used once; later loads start from the top.
        onUpdateCurrentClipId = { if (!id.isNullOrEmpty()) onCategoryFallback() },
        state = stateHolder,
        onMediaLoadingEvent = {},
        onClipAction = null,
        onFollowableStateChanged = onCategoryClicked,
        onClose = { onClose(true) },
    )
}
