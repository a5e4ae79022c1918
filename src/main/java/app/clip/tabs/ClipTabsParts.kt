package app.clip.tabs

import android.content.Context
import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.clip.analytics.ClipTrackingState
import common.ContentHelper
import app.pager.BottomSheetState
import app.pager.CountdownBarState
import app.retry.SwipeDismissState
import app.retry.SwipeValue
import app.search.CategoryModel
import app.storyteller6.ComponentScope
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update

/**
 * The feed that ClipTabsDirection shows: the clips of [clipKey], opened for [category] when a
 * category's clips are shown. A category's feed is titled with the category; the top-level feed
 * has no title (and may show the two-tab switcher).
 */
internal class FeedMode(val clipKey: ClipKey, val category: CategoryModel?) {
    val title: String?
        get() = category?.title
}

/** What the embedder lets the clip screen show: the top-right category menu. */
internal class ClipTabsAppearance(val showTopActions: Boolean = true)

/** The buttons over a clip page: back (going back one step) and close (leaving the clips). */
internal class ClipControlsConfig(
    val showBackButton: Boolean,
    val showCloseButton: Boolean,
    val onBack: () -> Unit,
    val onCategoryClicked: (collectionId: String, clipId: String, categoryId: String?) -> Unit,
)

/**
 * What a clip page reports to the screen's view model: the clip on screen, the fully visible clip,
 * its playback state and an empty feed (the handlers ClipTabsPageContent hands to the clip list).
 */
internal class ClipInteractions(private val viewModel: ClipTabsViewModel) {
    val onClipFullyVisible = ApplyClipToState(viewModel)
    val onPlaybackState = PlaybackStateUpdater(viewModel)
    val onFeedEmpty = UpdateBooleanFlag(viewModel)

    /** The clip on screen becomes the current clip (the one share and the category menu act on). */
    fun onClipSelected(clip: ClipModel?) {
        if (clip?.id != viewModel.uiState.value.currentClip?.id) {
            viewModel.resetAdState()
            viewModel.adButtonTapped = false
        }
        viewModel.uiState.update { it.copy(currentClip = clip) }
    }
}

/** The countdown of a non-skippable ad, as the screen's back button ends it. */
internal class ClipPlayerController(private val viewModel: ClipTabsViewModel) {
    fun cancelCountdown() {
        viewModel.adButtonTapped = true
        viewModel.resetAdState()
    }
}

/** Builds the clip screen's view model from the Storyteller graph, for the feed of [feedMode]. */
internal class ClipTabsComponent(
    private val theme: UiTheme.Theme?,
    private val state: StorytellerEmbeddedClipsState?,
    private val context: Context,
    private val startClipId: String,
    private val feedMode: FeedMode,
    private val appearance: ClipTabsAppearance?,
    private val isPendingInitialLoadTrigger: Boolean,
    private val clipAnalyticsHolder: ClipTrackingState,
) {
    fun clipTabsViewModel(): ClipTabsViewModel =
        ClipTabsViewModelFactory(
            ClipsComponentFactory(
                theme, state, context, startClipId, feedMode.clipKey, feedMode.category, !isPendingInitialLoadTrigger, clipAnalyticsHolder,
            )(ComponentScope(ContentHelper.getGlobalComponent())),
        ).create(ClipTabsViewModel::class.java) as ClipTabsViewModel
}

/** Called when the follow button of a category's panel is tapped. */
internal fun interface FollowHandler {
    fun onFollowClicked(category: CategoryModel)
}

// The followable panel's state is the swipe-to-dismiss state: shown while revealed, slid down by
// the swipe progress.
internal val SwipeDismissState.isVisible: Boolean
    get() = isRevealed.value

internal fun SwipeDismissState.contentOffset(): IntOffset = IntOffset(0, progress.value.roundToInt())

internal suspend fun SwipeDismissState.show() = expand()

internal suspend fun SwipeDismissState.hide() = collapse()

@Composable
internal fun rememberFollowableLayoutState(): SwipeDismissState =
    remember {
        SwipeDismissState(mutableStateOf(false), mutableStateOf(SwipeValue.Closed), mutableFloatStateOf(0f), Animatable(0f))
    }

/** A text size in sp that ignores the user's font scale. */
internal val Int.nonScaledSp: TextUnit
    get() = (this / Resources.getSystem().configuration.fontScale).sp

/** Reports the element's bounds in the root each time it is placed. */
internal fun Modifier.onBoundsInRoot(onBounds: (Rect) -> Unit): Modifier = onGloballyPositioned { onBounds(it.boundsInRoot()) }

/** The clip screen's material theme: dark, as the clips are shown on black. */
@Composable
internal fun StorytellerTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme(), content = content)
}

/** An interaction source that never reports an interaction (a tab without press feedback). */
internal class DisabledInteractionSource : MutableInteractionSource {
    override val interactions = emptyFlow<Interaction>()

    override suspend fun emit(interaction: Interaction) = Unit

    override fun tryEmit(interaction: Interaction): Boolean = true
}

// The clip screen's state under the names the screen reads.
internal val ClipTabsState.header: BraneTraModel?
    get() = braneTraModel

internal val ClipTabsState.countdownBar: CountdownBarState
    get() = nonSkippableAdsProgress

internal val ClipTabsState.category: StorytellerCategory?
    get() = currentClip?.firstClipCategory

internal val ClipTabsState.firstTabTitle: String
    get() = settingsTheme?.behavior?.following?.feedTitles?.forYou ?: "For You"

internal val ClipTabsState.secondTabTitle: String
    get() = settingsTheme?.behavior?.following?.feedTitles?.following ?: "Following"

/** The top actions hide while a non-skippable ad's countdown runs. */
internal val ClipTabsState.canShowActions: Boolean
    get() = !nonSkippableAdsProgress.shouldShowProgress

internal val ClipTabsState.bottomSheetModel: BottomSheetState
    get() = bottomSheetState

internal val CountdownBarState.isVisible: Boolean
    get() = shouldShowProgress

internal val BraneTraModel.title: String
    get() = feedTitle

internal val BraneTraModel.imageUrl: String
    get() = feedTitleImageUrl

internal val BraneTraModel.isSwitcherEnabled: Boolean
    get() = enableFollowing
