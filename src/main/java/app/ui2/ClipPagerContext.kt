package app.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.branetra.BraneTraModel
import app.clips.tv.ClipsTvPager
import app.tv.clips.ClipTvFocusHolder
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pritefen.ClipPriteFenTracker

/**
 * The TV clip pager's moves: the pager [state] it scrolls in [coroutineScope], one clip at a time,
 * and the screen's focus targets ([focusHolder]).
 */
internal class ClipPagerContext(
    val state: PagerState,
    val coroutineScope: CoroutineScope,
    val focusHolder: ClipTvFocusHolder
) {
    /** Leaves the current clip ([onLeave] first) for the next one; nothing after the last clip. */
    fun scrollToNext(onLeave: () -> Unit) {
        val page = state.currentPage
        if (page + 1 >= state.pageCount) return
        onLeave()
        coroutineScope.launch { state.animateScrollToPage(page + 1) }
    }

    /** Leaves the current clip ([onLeave] first) for the one before; nothing on the first clip. */
    fun scrollToPrevious(onLeave: () -> Unit) {
        val page = state.currentPage
        if (page <= 0) return
        onLeave()
        coroutineScope.launch { state.animateScrollToPage(page - 1) }
    }

    /** Select on the playing clip moves focus to its actions (the like button of the details pane). */
    fun onSelect() {
        focusHolder.likeFocusRequester.requestFocus()
    }
}

/**
 * The TV pager's back press: the current clip's viewing is reported, then the screen closes.
 */
internal fun BackPressHandler(analyticsService: ClipPriteFenTracker, context: Context): () -> Unit = {
    analyticsService.sendAnalyticsAndReset()
    (context as? Activity)?.finish()
}

/**
 * What the pager does when it gets focus back: the current clip's player is given its state again
 * (ClipsTvPager.dispatchPageEvent: play when ready, pause when paused, to its end when ended).
 */
internal fun ClipLoadLauncher(
    coroutineScope: CoroutineScope,
    pagerContext: ClipPagerContext,
    analyticsService: ClipPriteFenTracker,
    braneTra: BraneTraModel,
    pagerState: PagerState,
    stateHolders: MutableMap<String, StateHolder>
): () -> Unit = {
    ClipsTvPager.dispatchPageEvent(
        pagerContext,
        analyticsService,
        braneTra.clips.getOrNull(pagerState.currentPage),
    ) { clip -> stateHolders[clip.id] }
}

/**
 * The TV surface's content: the feed's clips one above the other, each page showing its clip's
 * thumbnail (the current clip's player is drawn over it); the pager moves only by the remote's keys.
 */
internal fun TvSurfaceContent(
    coroutineScope: CoroutineScope,
    pagerContext: ClipPagerContext,
    analyticsService: ClipPriteFenTracker,
    braneTra: BraneTraModel,
    pagerState: PagerState,
    stateHolders: MutableMap<String, StateHolder>
): @Composable BoxScope.() -> Unit = {
    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
        val clip = braneTra.clips[page]
        AsyncImage(
            model = clip.thumbnails.large,
            contentDescription = clip.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
    }
}
