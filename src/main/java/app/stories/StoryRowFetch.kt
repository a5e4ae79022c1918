/*
 * Loads one story row by one of three routes, tried in order: a category row fetch, a search by
 * the fallback filter, or the general story feed. The repository supplies the user id, custom
 * attributes, remote data source and delegate channel. Failures other than cancellation emit a
 * FetchStoriesComplete event on that channel before an exception leaves.
 */
package app.stories

import app.error.StorytellerException
import app.search.CategoryModel
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.dtos.StoryRowDto
import java.util.concurrent.CancellationException
import app.search.SearchRequest
import app.story.remote.StoryRemoteDataSource
import ui.common.ContentNotFoundChannel
import ui.common.FetchStoriesComplete

internal class StoryRowFetch(
    private val repository: StoriesLoader,
    private val categories: List<String>,
    private val firstCategory: String?,
    private val secondCategory: String?,
    private val thirdCategory: String?,
    private val fallbackFilter: CategoryModel?,
    private val includeHidden: Boolean,
) {
    suspend operator fun invoke(): StoryRowDto? {
        repository.loggingService.debug("fetchData, categories $categories", "Storyteller")
        return try {
            // The set still reveals whether any id is non-null; for example (null, "a", null)
            // gives {null, "a"}, which picks the category row fetch.
            val categoryIds = setOf(firstCategory, secondCategory, thirdCategory)
            when {
                categoryIds.any { it != null } -> {
                    val userAttributes = repository.userService.getUserId()
                    (repository.storyRemoteDataSource as StoryRemoteDataSource).fetchStoryRow(firstCategory, secondCategory, thirdCategory, userAttributes)
                }

                // Reached only when all three category ids are null; the fallback's title and
                // filter form the search request.
                fallbackFilter != null -> {
                    repository.fetchSearchStories(SearchRequest(fallbackFilter.title, fallbackFilter.filter))
                }

                else -> {
                    val customAttributes = repository.userAttributes.customAttributes
                    val userAttributes = repository.userService.getUserId()
                    (repository.storyRemoteDataSource as StoryRemoteDataSource).fetchStoryFeed(
                        includeHidden,
                        categories,
                        customAttributes,
                        userAttributes
                    )
                }
            }
        } catch (e: StorytellerException) {
            // A StorytellerException reports completion with the current story count and is
            // rethrown unchanged.
            val storiesCount = repository.storiesState.list.size
            (repository.delegate as ContentNotFoundChannel).channel.emit(FetchStoriesComplete(true, null, storiesCount))
            throw e
        } catch (e: Exception) {
            // Cancellation is rethrown with no event, so coroutine cancellation keeps propagating.
            if (e is CancellationException) throw e
            (repository.delegate as ContentNotFoundChannel).channel.emit(
                FetchStoriesComplete(false, StorytellerError.ContentNotFoundError, 0)
            )
            throw StorytellerError.ContentNotFoundError
        }
    }
}
