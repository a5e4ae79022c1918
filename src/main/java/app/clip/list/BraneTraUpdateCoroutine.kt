/*
 * Applies a newly received feed to the view model's UI state. A null feed is ignored. Otherwise it
 * marks the analytics holder as not closed. When viewed ordering is enabled and clip views are not
 * disabled, it may re-sort the clips after the current one. It then writes the feed, clip counts
 * and theme into _uiState, which also clears the loading, error and refreshing flags, and finally
 * clears firstPageToken.
 */
package app.clip.list

import app.branetra.BraneTraModel
import app.sort.SortOrders
import com.torsano.Storyteller
import com.torsano.domain.entities.areClipViewsDisabled
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

internal class BraneTraUpdateCoroutine(
    private val viewModel: ClipViewModel,
) : suspend (BraneTraModel?) -> Unit {

    override suspend fun invoke(feed: BraneTraModel?) {
        // A null feed returns before any state is touched, so firstPageToken is kept for the next
        // feed.
        var braneTra: BraneTraModel = feed ?: return
        viewModel.clipAnalyticsHolder.closedState.value = false

        if (braneTra.enableViewedOrdering && !Storyteller.areClipViewsDisabled) {
            val currentClip = viewModel.uiState.value.currentClip
            // An ad is never used as the anchor. If the current clip is missing or is an ad,
            // firstPageToken is used instead.
            val currentClipId = currentClip?.takeUnless { it.isAd }?.id ?: viewModel.firstPageToken

            if (!currentClipId.isNullOrEmpty()) {
                val currentIndex = braneTra.clips.indexOfFirst { it.id == currentClipId }
                // The current clip must be found and must have at least one clip after it. For
                // example, with 5 clips and the current one at index 1, indices 2 to 4 are the
                // ones considered.
                if (currentIndex >= 0 && currentIndex < braneTra.clips.lastIndex) {
                    val remainingClips = braneTra.clips.subList(currentIndex + 1, braneTra.clips.size)
                    var hasViewed = false
                    var hasUnviewedAfterViewed = false
                    // The flags [viewed, unviewed] trigger a re-sort. The flags [unviewed, viewed]
                    // do not, and the list is left unchanged.
                    for (clip in remainingClips) {
                        if (clip.isViewed) {
                            hasViewed = true
                        } else if (hasViewed) {
                            hasUnviewedAfterViewed = true
                            break
                        }
                    }

                    // Re-sort the clips after the current one when an unviewed clip follows a viewed one
                    if (hasUnviewedAfterViewed) {
                        val comparator = SortOrders.byClipModelOrder
                        val sortedRemainingClips = remainingClips.sortedWith(comparator)

                        // Clips up to and including the current one stay where they are, so the
                        // current clip keeps its index.
                        val newList = buildList {
                            addAll(braneTra.clips.subList(0, currentIndex + 1))
                            addAll(sortedRemainingClips)
                        }

                        braneTra = braneTra.copy(
                            clips = newList.toImmutableList()
                        )
                    }
                }
            }
        }

        // Both values are computed from the final, possibly reordered, feed because the local
        // variable was reassigned above.
        val unViewedCount = viewModel.countPlayableClips(braneTra)

        val lastUnviewedIndex = ClipViewModel.lastPlayableIndex(braneTra)
        viewModel._uiState.update { current ->
            val feedTheme = braneTra.theme ?: viewModel.settingsThemeProvider.getSettingsTheme()
            current.copy(
                braneTra = braneTra,
                isLoading = false,
                isError = false,
                isRefreshing = false,
                settingsTheme = feedTheme,
                unViewedClipCount = unViewedCount,
                lastUnviewedClipIndex = lastUnviewedIndex
            )
        }
        // The token is cleared after the first applied feed, so later updates anchor only on the
        // current clip.
        viewModel.firstPageToken = null
    }
}
