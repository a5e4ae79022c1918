/*
 * Fetches the user activity for one story and stores it in a mutable property that callers read
 * once the suspend call returns.
 */
package app.stories

import app.error.unwrapOrDefault
import app.stories.api.StorytellerApi
import com.torsano.data.stories.UserActivityDto
import com.torsano.domain.entities.StorytellerError

internal class UserActivityFetcher(
    private val authorizedApiService: StorytellerApi,
) {
    var activity: UserActivityDto? = null

    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    suspend fun fetchUserActivity(storyId: String) {
        // A null response or null unwrapped result sets activity to null, replacing any earlier
        // value.
        val userActivity = authorizedApiService.getUserActivity(storyId)?.unwrapOrDefault(null)
        activity = userActivity
    }
}
