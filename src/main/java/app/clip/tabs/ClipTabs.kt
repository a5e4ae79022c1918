package app.clip.tabs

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
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.clip.analytics.ClipTrackingState
import app.clips.tv.ClipsTvHelper.Companion.ClipRefreshButton
import app.logging2.rememberStorytellerComponent
import app.search.CategoryModel
import app.storyteller6.ListConfiguration
import audio.focus.StrategyChannelHolder
import coil.compose.AsyncImage
import com.lanvora.content.R
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

/**
 * The clips screen of one clip list destination (ClipNavContentLambda): loads the feed of [clip] through
 * ClipTabsViewModel and shows its clips in a vertical pager, one clip a page, under a title row with the
 * back and close buttons.
 *
 * The values are the ones the nav graph passes: [id] is the start clip id (ClipNavHost's initialPosition,
 * which [onCategoryFallback] clears once the start clip was shown), [isEmbedded] is the story viewer
 * visibility (used as the view model's autoplay), [onBack] reports the clips' visibility
 * (onClipsVisibilityChanged), [onClose] closes the app's clips (onAppClosed), [showStories] goes back (true:
 * back to the start route with a refresh, false: one step back), [onAuthorClicked] opens a clip's category
 * (collection, clip, category) and [onClipClicked] reports the clip on screen and its position.
 */
@Composable
@Suppress("LongParameterList", "LongMethod", "UNUSED_PARAMETER")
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
    val component = rememberStorytellerComponent { it }
    // One view model per destination (the nav back stack entry owns it), built once by the tree's factory.
    val viewModel: ClipTabsViewModel = viewModel(
        factory = remember {
            ClipTabsViewModelFactory(
                ListConfiguration(component, id.orEmpty(), clip, initialCategory, theme, isEmbedded, callbacks.clipsById)
            )
        }
    )
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Mode 0 of DispatchLambda2 (re)loads the feed in the view model's scope.
    val reload = remember(viewModel) { DispatchLambda2(viewModel, 0) }

    LaunchedEffect(viewModel) {
        // The feed is loaded once per view model, not again when the destination is shown anew.
        if (!viewModel.hasRequestedStart) {
            viewModel.hasRequestedStart = true
            reload()
        }
    }
    DisposableEffect(Unit) {
        onBack(true)
        onDispose { onBack(false) }
    }

    val clips: List<ClipModel> = uiState.braneTraModel?.clips ?: emptyList()
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        when {
            uiState.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = Color.White)
            uiState.isError -> ClipRefreshButton(showRefreshButton = true, onClick = { reload() })
            clips.isNotEmpty() -> ClipTabsPager(
                startClipId = id,
                clips = clips,
                category = initialCategory,
                onAuthorClicked = onAuthorClicked,
                onClipClicked = onClipClicked,
                onStartClipShown = onCategoryFallback,
            )
        }
        Column(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
            ClipTabsTopBar(
                title = initialCategory?.title ?: uiState.braneTraModel?.feedTitle.orEmpty(),
                showBackButton = showBackButton,
                showCloseButton = showCloseButton,
                onBack = { showStories(false) },
                onClose = { onClose(true) },
            )
        }
    }
}

/**
 * The clips of the feed, one a page: the clip's thumbnail with its title and its category destinations,
 * each of which opens that category's clips. Starts at the start clip when the feed holds it.
 */
@Composable
private fun ClipTabsPager(
    startClipId: String?,
    clips: List<ClipModel>,
    category: CategoryModel?,
    onAuthorClicked: (String, String, String?) -> Unit,
    onClipClicked: (ClipModel?, Int) -> Unit,
    onStartClipShown: () -> Unit,
) {
    val startIndex = remember(clips) { clips.indexOfFirst { it.id == startClipId }.coerceAtLeast(0) }
    val pagerState = rememberPagerState(initialPage = startIndex) { clips.size }
    LaunchedEffect(Unit) {
        // The start clip id is used once; later loads start from the top.
        if (!startClipId.isNullOrEmpty()) onStartClipShown()
    }
    LaunchedEffect(pagerState.currentPage, clips) {
        val page = pagerState.currentPage
        onClipClicked(clips.getOrNull(page), page)
    }
    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val item = clips[page]
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = item.thumbnails.large,
                contentDescription = item.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            Column(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                Text(text = item.title, color = Color.White, fontSize = 16.sp)
                item.categoryDestinations.filter { it.categoryId != category?.id }.forEach { destination ->
                    Text(
                        text = destination.categoryName,
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { onAuthorClicked(item.collectionId, item.id, destination.categoryId) },
                    )
                }
            }
        }
    }
}

/**
 * Title row over the clips: back button, the title (TabTitleComposable) and close button.
 */
@Composable
private fun ClipTabsTopBar(
    title: String,
    showBackButton: Boolean,
    showCloseButton: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val density = LocalDensity.current
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (showBackButton) {
            Icon(painterResource(R.drawable.ic_arrow_back), null, Modifier.clickable { onBack() }, tint = Color.White)
        }
        TabTitleComposable(Modifier, Arrangement.Center, true, {}, title, density, {})()
        if (showCloseButton) {
            Icon(painterResource(R.drawable.ic_close), null, Modifier.clickable { onClose() }, tint = Color.White)
        }
    }
}
