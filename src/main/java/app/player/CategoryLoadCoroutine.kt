package app.player

import app.player4.ClipViewModel
import com.torsano.domain.entities.StorytellerCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class CategoryLoadCoroutine private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val target: Any
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 loads the pages for every item in a story list.
     */
    constructor(fragment: StoryListFragment) : this(0, null, fragment)

    /**
     * Kind 1 loads a single category through the clip repository.
     */
    constructor(viewModel: ClipViewModel, category: StorytellerCategory) : this(1, viewModel, category)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val fragment = target as StoryListFragment
                val pairs = fragment.listViewModel.state.items.map { item -> item.id to item.index }
                // All page loads run concurrently in the given scope; awaitAll fails as soon as
                // any one of them fails, and the flags below are then never set.
                val loads = pairs.map { (id, _) -> scope.async(block = LoadStoryPage(fragment, id)) }
                val pages = loads.awaitAll()
                // contentLoaded is set before loadedPages, so an observer of contentLoaded alone
                // may still see the previous pages.
                fragment.listViewModel.contentLoaded.value = true
                fragment.listViewModel.loadedPages.value = pages
            }
            else -> {
                val viewModel = receiver as ClipViewModel
                val category = target as StorytellerCategory
                val externalId = category.externalId
                // A missing category type becomes an empty string.
                val type = category.type ?: ""
                val repository = viewModel.clipsRepository
                // Categories without an external id are skipped and load nothing.
                if (externalId != null) {
                    repository.flow.loadCategory(externalId, type)
                }
            }
        }
    }
}
