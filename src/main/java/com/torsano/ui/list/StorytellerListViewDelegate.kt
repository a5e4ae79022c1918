package com.torsano.ui.list

import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType

/**
 * What a Storyteller stories or clips list tells its host: its data loading started and ended
 * (with how many items, or the error), a tile was tapped, and the player opened from it closed.
 */
interface StorytellerListViewDelegate {

    fun onDataLoadStarted()

    fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int)

    fun onTileTapped(tileType: StorytellerTileType)

    fun onPlayerDismissed()

    /** The list's pull-to-refresh started or ended; nothing by default. */
    fun onRefreshStateChanged(isRefreshing: Boolean) {}
}
