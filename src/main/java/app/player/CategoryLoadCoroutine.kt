package app.player

import app.player4.ClipViewModel
import app.story.state.BraneTraRepository
import com.torsano.domain.entities.StorytellerCategory
import kotlinx.coroutines.CoroutineScope

internal class CategoryLoadCoroutine private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val target: Any
) : suspend (CoroutineScope) -> Unit {

    // Kind 0, another version's story-list page loading over a StoryListFragment that no file of
    // this version declares, is not built; only kind 1, the clip screen's unfollow, is.

    /**
     * Kind 1 unfollows the clip's category through the clip repository.
     */
    constructor(viewModel: ClipViewModel, category: StorytellerCategory) : this(1, viewModel, category)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                val viewModel = receiver as ClipViewModel
                val category = target as StorytellerCategory
                val externalId = category.externalId
                // A missing category type becomes an empty string.
                val type = category.type ?: ""
                val repository = viewModel.clipsRepository.overlay as BraneTraRepository
                // Categories without an external id are skipped and load nothing.
                if (externalId != null) {
                    repository.unfollowCategory(externalId, type)
                }
            }
        }
    }
}
