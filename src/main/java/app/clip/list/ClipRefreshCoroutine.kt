package app.clip.list

import app.branetra.ClipModel
import storyteller.ads.AdMappers

/**
 * Loads the ad for [clip], stores the mapped model and clears its pending marker.
 */
suspend fun refreshClip(clip: ClipModel, index: Int, viewModel: BraneTraViewModel, event: ClipModel) {
    // Ads keep the given index while other clips are shifted by one, e.g. index 3 gives 3 for an
    // ad and 4 otherwise.
    clip.initFlag = if (clip.isAd) index else index + 1
    // Set from the map size before any insertion, so with 5 stored clips this is 6.
    clip.lastWatchedSecond = viewModel.clipsById.size + 1
    val request = viewModel.adLoader.loadAd(clip, viewModel.feedKey.collection, event)
    val id = clip.id
    // A null result stores nothing and publishes nothing, but the pending marker below is still
    // removed, so the clip is not left pending after a failed load.
    if (request != null) {
        viewModel.clipsById[id] = AdMappers.toAdModel(request, clip.categories).also {
            it.lastError = viewModel.adSequence
        }
        publishClip(viewModel, id)
    }
    // Runs on both paths, after publishing when an ad was stored.
    viewModel.pendingAds.remove(id)
}
