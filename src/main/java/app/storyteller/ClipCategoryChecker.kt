package app.storyteller

import app.branetra.ClipKey
import app.clip.BraneTraEntity
import app.story.state.BraneTraRepository
import app.store.ClipCache
import com.torsano.remote.common.result.OperationResult

/**
 * Tells whether the clip feed for a key has any clips, using the cached feed when loading fails.
 */
internal class ClipCategoryChecker(private val repository: BraneTraRepository) {
    /**
     * Keys checked here are never navigable, so they share cache entries with other non-navigable
     * lookups of the same key.
     */
    suspend fun hasCategoriesForKey(key: String): Boolean {
        val clipKey = ClipKey(collection = key)
        val result = repository.loadBraneTra(page = 0, clipKey = clipKey, optionalClipId = null, true)
        // On failure a missing cached feed counts as having no clips, so the result is false
        // rather than an error.
        return when (result) {
            is OperationResult.Success -> result.value.clips.isNotEmpty()
            is OperationResult.Failure -> ((repository.cache.storage as ClipCache).cache[clipKey] as BraneTraEntity?)?.clips?.isNotEmpty() ?: false
        }
    }
}
