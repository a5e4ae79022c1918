package app.clip.tabs

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.branetra.ClipModel
import app.clip.analytics.ClipTrackingState
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.retry.SwipeDismissState
import app.search.CategoryModel
import app.ui.components.BoolHolder
import audio.focus.StrategyChannelHolder
import clip.navigation.ClipEventHandler
import coil.compose.AsyncImage
import com.lanvora.content.R
import com.torsano.Storyteller
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One page of the clip screen's tab pager: page 0 the feed, page 1 the following feed. Until the
 * clip list (ClipListDirection, whose arguments ClipTabsPageContent names) is built, a page shows
 * the feed's clips one a page: the thumbnail, the title and the clip's categories, each of which
 * opens that category's clips, under the back and close buttons and the category menu.
 */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
internal fun BraneTraPage(
    page: Int,
    feedMode: FeedMode,
    pagerState: PagerState,
    openedReason: OpenedReason,
    uiState: ClipTabsState,
    isDarkTheme: Boolean,
    startClipId: String,
    appearance: ClipTabsAppearance?,
    state: StorytellerEmbeddedClipsState?,
    clipStateHolder: StrategyChannelHolder,
    isInWidget: Boolean,
    isPendingInitialLoadTrigger: Boolean,
    isFollowableOpen: Boolean,
    interactions: ClipInteractions,
    clipAnalyticsHolder: ClipTrackingState,
    controlsConfig: ClipControlsConfig?,
    titleAlpha: MutableFloatState,
    onCurrentClipChanged: (String) -> Unit,
    onMediaLoadingEvent: (Boolean) -> Unit,
    onOpenCategory: () -> Unit,
    clipListener: ClipEventHandler?,
    clipIndex: MutableIntState,
    onClose: (() -> Unit)?,
    onShare: () -> Unit,
    onClipAction: (String) -> Unit,
    onShowFollowable: () -> Unit,
    onActionBoundsChanged: (Rect) -> Unit,
    onCountdownTapped: () -> Unit,
    openedReasonState: MutableState<OpenedReason>,
    hasSwitchedTabs: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    val clips: List<ClipModel> = if (page == 0) uiState.braneTraModel?.clips ?: emptyList() else emptyList()
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        if (clips.isNotEmpty()) {
            val startIndex = remember(clips) { clips.indexOfFirst { it.id == startClipId }.coerceAtLeast(0) }
            val clipsPager = rememberPagerState(initialPage = startIndex) { clips.size }
            LaunchedEffect(clipsPager.currentPage, clips) {
                val index = clipsPager.currentPage
                val clip = clips[index]
                clipIndex.intValue = index
                interactions.onClipSelected(clip)
                onCurrentClipChanged(clip.id)
                clipListener?.onClipEvent(feedMode.clipKey, clip, index)
            }
            VerticalPager(state = clipsPager, modifier = Modifier.fillMaxSize()) { index ->
                val clip = clips[index]
                Box(modifier = Modifier.fillMaxSize()) {
                    AsyncImage(
                        model = clip.thumbnails.large,
                        contentDescription = clip.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                    Column(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                        Text(text = clip.title, color = Color.White, fontSize = 16.sp)
                        clip.categoryDestinations.filter { it.categoryId != feedMode.category?.id }.forEach { destination ->
                            Text(
                                text = destination.categoryName,
                                color = Color.White.copy(alpha = 0.7f),
                                fontSize = 13.sp,
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .clickable {
                                        controlsConfig?.onCategoryClicked?.invoke(clip.collectionId, clip.id, destination.categoryId)
                                    },
                            )
                        }
                    }
                }
            }
        }
        // The top-right menu opens the current clip's category panel.
        val menuAction = remember(onShowFollowable) { BoolHolder(onShowFollowable, false) }
        TopRightActions(Modifier.align(Alignment.TopEnd), onActionBoundsChanged, state, appearance, uiState, menuAction)
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().height(56.dp).padding(start = 16.dp, end = 64.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            if (controlsConfig?.showBackButton == true) {
                Icon(painterResource(R.drawable.ic_arrow_back), null, Modifier.clickable { controlsConfig.onBack() }, tint = Color.White)
            }
            if (controlsConfig?.showCloseButton == true && onClose != null) {
                Icon(painterResource(R.drawable.ic_close), null, Modifier.clickable { onClose() }, tint = Color.White)
            }
        }
    }
}

/**
 * The clip screen with its followable category panel: [content] fills the screen, and while the
 * panel's state is revealed [followableContent] lies over it, slid down by the swipe progress; back
 * (or [onDismiss]) hides it again. The panel opens only while [enabled].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun FollowableLayout(
    modifier: Modifier,
    state: SwipeDismissState,
    enabled: Boolean,
    content: @Composable () -> Unit,
    followableContent: @Composable () -> Unit,
    onDismiss: () -> Unit,
    anchorBounds: Rect?,
) {
    Box(modifier = modifier.onSizeChanged { state.offset.floatValue = it.height.toFloat() }) {
        content()
        if (state.isVisible && enabled) {
            BackHandler { onDismiss() }
            Box(modifier = Modifier.fillMaxSize().background(Color.Black)) { followableContent() }
        }
    }
}

/**
 * The followable panel of the current clip's first category (the one the top-right menu opens):
 * its page, where it can be followed, and from where its clips open.
 */
@Composable
internal fun FollowableCategoryContent(
    viewModel: ClipTabsViewModel,
    followableState: SwipeDismissState,
    clipAnalyticsHolder: ClipTrackingState,
    scope: CoroutineScope,
    uiState: ClipTabsState,
    activity: Activity,
) {
    val category = uiState.category ?: return
    // The host app's own category screen, where it asks for one.
    val delegate = Storyteller.storytellerDelegate
    if (delegate != null && Storyteller.useCustomScreenForCategory(category)) {
        CustomFollowableScreen(delegate, followableState, category)
        return
    }
    val categoryInfo = CategoryModel(title = category.displayTitle ?: category.name, id = category.externalId)
    DefaultFollowableCategory(
        followableState = followableState,
        category = category,
        categoryInfo = categoryInfo,
        analytics = FollowableCategoriesLimitsHolder(),
        theme = uiState.theme,
        extras = HashMap(clipAnalyticsHolder.clipsById?.entries?.associate { it.key.toString() to (it.value ?: "") } ?: emptyMap()),
        // The host app hears of the follow (the category's page follows it itself).
        followHandler = { Storyteller.storytellerDelegate?.categoryFollowActionTaken(category, true) },
        onCategoryAction = { viewModel.openCategory(activity) },
        onItemClick = { scope.launch { followableState.hide() } },
        transitionState = { scope.launch { followableState.hide() } },
    )
}
