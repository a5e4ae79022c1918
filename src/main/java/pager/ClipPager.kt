package pager

import androidx.compose.foundation.pager.PagerState

/**
 * The clip list's pager, by clip index: the Compose [PagerState] the clip screens scroll.
 * ClipsSuspendAction (via app.clip.list.ReloadAction) moves it one clip past [currentIndex].
 */
class ClipPager(val state: PagerState) {

    /** The index of the clip on screen. */
    fun currentIndex(): Int = state.currentPage

    /** The page on screen (the tab screens' name for the same index). */
    fun currentPage(): Int = state.currentPage

    /** Scrolls to the clip at [index]. */
    suspend fun scrollTo(index: Int) = state.scrollToPage(index)

    /** Scrolls to [page] (the tab screens' name for [scrollTo]). */
    suspend fun scrollToPage(page: Int) = state.scrollToPage(page)
}
