package clip

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import app.branetra.ClipModel
import app.store.ClipCache
import app.story.state.BraneTraRepository
import app.storyteller.ClipCacheAccess
import app.storyteller.OverlayWrapper
import app.storyteller.TabSetsUpdater
import pritefen.ClipPriteFenTracker

/**
 * The TV clip screen's likes (ClipViewModelFactory makes it over the clips repository): a clip is
 * liked while its id is among the clip cache's ids ([cacheAccess]); a like adds it there through
 * [likes], as the phone clip's like does, and an unlike takes it out of the repository's cache.
 * [collection] and [tracker] name the screen's collection and its analytics tracker.
 */
internal class ClipTvLikeViewModel(
    private val cacheAccess: ClipCacheAccess,
    val collection: String,
    val tracker: ClipPriteFenTracker,
    private val likes: TabSetsUpdater,
    private val clips: OverlayWrapper,
) : ViewModel() {
    /** The likes toggled on this screen, so the like action recomposes. */
    private val toggled = mutableStateMapOf<String, Boolean>()

    fun likeState(clip: ClipModel): ClipLikeState = ClipLikeState(toggled[clip.id] ?: cacheAccess.containsClip(clip.id))

    fun toggleLike(clip: ClipModel) {
        val liked = !likeState(clip).isLiked
        if (liked) {
            likes.addTabs(setOf(clip.id))
        } else {
            ((clips.overlay as BraneTraRepository).cache.storage as ClipCache).recentIds.remove(clip.id)
        }
        toggled[clip.id] = liked
    }
}
