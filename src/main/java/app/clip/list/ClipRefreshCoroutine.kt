/*
 * Fetches an ad for one clip and caches the mapped result, then rebuilds the clip list.
 */
package app.clip.list

import app.branetra.ClipModel
import storyteller.ads.AdMappers

/**
 * Loads the ad for [clip], stores the mapped model and clears its pending marker.
 */
internal suspend fun refreshClip(clip: ClipModel, index: Int, viewModel: ClipViewModel, event: ClipModel?) {
    // Non-ad clips are shifted by one, so index 3 gives position 4 for a normal clip and 3 for an
    // ad.
    clip.position = if (clip.isAd) index else index + 1
    clip.lastWatchedSecond = viewModel.clipAdCache.size + 1
    val request = viewModel.adRepository.fetchAd(clip, viewModel.clipSource.collection, event)
    val id = clip.id
    if (request != null) {
        viewModel.clipAdCache[id] = AdMappers.toAdModel(request, clip.categories).also {
            it.lastError = viewModel.adSequence
        }
        viewModel.rebuildClipsWithAds(id)
    }
    // Runs whether or not the fetch returned anything, so the clip is never left marked as
    // pending.
    viewModel.adRequestedClipIds.remove(id)
}
