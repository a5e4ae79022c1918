package app.storyteller

import api.ClipApi
import app.story.state.BraneTraRepository
import app.store.ClipCache
import com.torsano.Storyteller
import com.torsano.domain.entities.areClipViewsDisabled

/**
 * Adds the given clip IDs to the clip cache; nothing is added while `Storyteller.areClipViewsDisabled` is true.
 */
internal class ClipIdWriter(private val clipApi: ClipApi) {
    /**
     * IDs already present are kept once if addedClipIds is a set; an empty set changes nothing.
     */
    fun addClipIds(clipIds: Set<String>) {
        if (!Storyteller.areClipViewsDisabled) {
            ((clipApi as BraneTraRepository).cache.storage as ClipCache).visibleIds.addAll(clipIds)
        }
    }
}
