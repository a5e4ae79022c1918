/*
 * Fetches clip and story ads from the Storyteller API and unwraps the response to an ad DTO. Every
 * targeting value, including the user id, is sent only while the global ad tracking flag is on.
 * Otherwise each value is replaced by null before the call.
 */
package app.ads4

import app.error.unwrapOrDefault
import app.stories.api.StorytellerApi
import com.torsano.Storyteller
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.dtos.StorytellerAdDto
import providers.UserService

internal class StorytellerAdRemoteDataSourceImpl(
    private val apiService: StorytellerApi,
    private val userService: UserService
) : AdRemoteDataSource {
    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    override suspend fun fetchClipsAds(
        adRequest: StorytellerAdRequestInfo.ClipsAdRequestInfo
    ): StorytellerAdDto? {
        // Fields are dropped if ad tracking is disabled
        val category = filterIfTrackingEnabled(adRequest.collection)
        // With tracking off, the whole category list becomes null, not an empty list.
        val categories = filterIfTrackingEnabled(adRequest.itemInfo.categories.map { it.name })
        val userId = filterIfTrackingEnabled(userService.getUserId())

        // A null response gives null directly; otherwise the result is unwrapped with null as its
        // default.
        return apiService.getClipAds(category, categories, userId)
            ?.unwrapOrDefault(null)
    }

    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    override suspend fun fetchStoriesAds(
        adRequest: StorytellerAdRequestInfo.StoriesAdRequestInfo
    ): StorytellerAdDto? {
        // Fields are dropped if ad tracking is disabled
        val loadType = filterIfTrackingEnabled(adRequest.placement)
        val categories = filterIfTrackingEnabled(adRequest.categories)
        val currentCategories = filterIfTrackingEnabled(adRequest.itemInfo.categories.map { it.name })
        val userId = filterIfTrackingEnabled(userService.getUserId())

        return apiService.getStoryAds(
            loadType,
            categories,
            currentCategories,
            userId
        )?.unwrapOrDefault(null)
    }

    private fun <T> filterIfTrackingEnabled(data: T): T? {
        // The flag is read again for each value, so with tracking off a userId "u1" becomes null,
        // and with tracking on it passes unchanged.
        return data.takeIf { Storyteller.isAdTrackingEnabled.get() }
    }
}
