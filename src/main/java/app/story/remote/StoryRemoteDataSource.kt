package app.story.remote

import app.error.StorytellerException
import app.error.unwrapOrDefault
import app.search4.SearchApi
import app.stories.StorytellerComponent
import app.stories.api.StorytellerApi
import app.clip.ClipHelpers.Companion.normalizeUserAttributes
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.dtos.CountDto
import com.torsano.remote.dtos.StoryRowDto

internal class StoryRemoteDataSource(
    private val authorizedApiService: StorytellerApi,
    val searchAuthorizedApiService: SearchApi,
) : StorytellerComponent {
    /**
     * the last id of a fetched story feed; a later page with the same id means the feed has not been updated
     */
    private var lastSeenId: String? = null

    /**
     * the remote api call to get a story row
     *
     * @param storyId the story id. optional
     * @param pageId the page id. optional
     * @param externalId the external id to query by. optional
     * @return a [StoryRowDto] holding the fetched story, or null if none was returned. throws if storyId, pageId and externalId are all absent.
     */
    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    suspend fun fetchStoryRow(
        storyId: String?,
        pageId: String?,
        externalId: String?,
        locale: String?,
    ): StoryRowDto? = when {
        // The order sets precedence: externalId wins over storyId, which wins over pageId, when
        // several are given.
        externalId != null -> authorizedApiService.getStoryByExternalId(externalId, locale)
        storyId != null -> authorizedApiService.getStory(storyId, locale)
        pageId != null -> authorizedApiService.getPageStory(pageId, locale)
        else -> throw UnsupportedOperationException("Either storyId or pageId must not be null.")
    }!!
        .unwrapOrDefault(null)
        ?.run { StoryRowDto(false, listOf(this)) }

    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    internal suspend fun fetchCount(categoryId: String, userAttributes: Map<String, String>, newsStoryId: String?): CountDto? =
        authorizedApiService
            .getCategoryStoryCount(categoryId, normalizeUserAttributes(userAttributes), newsStoryId)!!
            .unwrapOrDefault(CountDto())

    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    internal suspend fun fetchStoryFeed(
        feedfromcache: Boolean,
        categories: List<String>?,
        userAttributes: Map<String, String>,
        newsStoryId: String?,
    ): StoryRowDto {
        return authorizedApiService
            .getDefaultStoryRow(
                if (categories.isNullOrEmpty()) null else categories.joinToString(","),
                normalizeUserAttributes(userAttributes),
                newsStoryId,
            )!!
            .unwrapOrDefault(StoryRowDto.DEFAULT)
            .run {
                // A cache-backed load only resets the baseline and never throws, so the next
                // network page is compared against it.
                if (feedfromcache) {
                    lastSeenId = this.checksum
                    return this
                }

                // lastSeenId starts null, so a first network page whose lastId is also null is
                // treated as not updated. Two consecutive fallback EMPTY rows also trip this.
                if (this.checksum == lastSeenId) {
                    throw StorytellerException("The story feed has not been updated")
                }

                lastSeenId = this.checksum
                return this
            }
    }
}
