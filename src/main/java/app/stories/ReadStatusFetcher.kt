/*
 * Fetches poll records for a set of story ids through the authorized API, passing the user
 * service's external id.
 */
package app.stories

import app.error.unwrapOrDefault
import app.stories.api.StorytellerApi
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.dtos.PollDto
import providers.UserService

internal class ReadStatusFetcher(
    private val authorizedApiService: StorytellerApi,
    private val userService: UserService,
) {
    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    suspend fun fetchReadStatuses(storyIds: Set<String>): List<PollDto>? {
        // A null response from getPolls returns null; otherwise unwrapOrDefault gets an empty list
        // as its default.
        return authorizedApiService.getPolls(storyIds, userService.getExternalIdIfEnabled())?.unwrapOrDefault(emptyList())
    }
}
