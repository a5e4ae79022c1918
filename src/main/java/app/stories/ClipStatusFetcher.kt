/*
 * Fetches trivia quiz records for a set of story ids through the authorized API, passing the user
 * service's external id.
 */
package app.stories

import app.error.unwrapOrDefault
import app.stories.api.StorytellerApi
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.dtos.TriviaQuizDto
import providers.UserService

internal class ClipStatusFetcher(
    private val authorizedApiService: StorytellerApi,
    private val userService: UserService,
) {
    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    suspend fun fetchClipStatuses(storyIds: Set<String>): List<TriviaQuizDto>? {
        // A null API response returns null; otherwise unwrapOrDefault gets an empty list as its
        // default.
        return authorizedApiService.getTriviaQuizzes(storyIds, userService.getExternalIdIfEnabled())?.unwrapOrDefault(emptyList())
    }
}
