package app.player

import M.o
import app.branetra.BraneTraModel

suspend fun PageLoaderFragment.playerStateCollector(): Nothing {
    // Never returns normally, since collecting the command flow only ends by cancellation or
    // exception.
    pageViewModel.playbackCommand.collect(PlaybackCommandCollector(this))
}

suspend fun BraneTraModel.clipPagerCollector(clipPager: M.b_2) {
    // Clamps the pager to the last clip when its position is beyond the list; with no clips
    // nothing changes.
    val lastIndex = clips.lastIndex
    if (lastIndex >= 0 && clipPager.e() > lastIndex) {
        clipPager.o(lastIndex)
    }
}
