/*
 * Collects a page's playback commands forever, and clamps a clip pager to the last clip.
 */
package app.player

import app.branetra.BraneTraModel

suspend fun PageLoaderFragment.playerStateCollector(): Nothing {
    pageViewModel.playbackCommand.collect(PlaybackCommandCollector(this))
}

suspend fun BraneTraModel.clipPagerCollector(clipPager: androidx.compose.foundation.pager.PagerState) {
    val lastIndex = clips.lastIndex
    // Empty clips (lastIndex -1) leave the pager as is.
    if (lastIndex >= 0 && clipPager.currentPage > lastIndex) {
        clipPager.scrollToPage(lastIndex)
    }
}
