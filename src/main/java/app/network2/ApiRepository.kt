/*
 * Fetches a StoriesResponse for a URL through StorytellerApi and unwraps the call result, passing
 * null as the default.
 */
package app.network2

import app.error.unwrapOrDefault
import com.torsano.domain.entities.StorytellerError
import repository.ResponseFetcher
import app.stories.api.StorytellerApi

class ApiRepository(
    private val apiService: StorytellerApi,
) : ResponseFetcher {
    /**
     * The annotation declares both errors as checked exceptions for Java callers.
     */
    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    override suspend fun fetchResponse(url: String?): StoriesResponse? {
        return apiService.fetch(url).unwrapOrDefault(null)
    }
}
