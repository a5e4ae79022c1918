/*
 * Fetches clip counts and clip payloads from the remote clips API, as the ClipsRemoteDataSource
 * for Storyteller. fetchClipsCount turns the normalized custom user attributes and the current
 * user id into a count request, and turns every failure except cancellation into a logged zero.
 * fetchClips passes a URL straight to the categories endpoint and returns the unwrapped body.
 */
package app.clips2

import clipdata.ClipsRemoteDataSource
import common.ContentHelper
import okhttp3.ResponseBody
import app.error.unwrapOrDefault
import app.clip.ClipHelpers
import app.search4.SearchApi
import app.stories.pipeline.SettingsRepository
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.remote.dtos.CountDto
import ui.common.TimeUtils
import kotlin.coroutines.cancellation.CancellationException
import providers.UserService

internal class StorytellerClipsRepository(
    clipsAuthorizedApiService: ClipsApi,
    searchAuthorizedApiService: SearchApi,
    userAttributes: StorytellerUserAttributes,
    userService: UserService,
    settingsRepository: SettingsRepository,
) : ClipsRemoteDataSource {

    private val clipsApiService = clipsAuthorizedApiService
    private val searchApiService = searchAuthorizedApiService
    private val userAttributes = userAttributes
    private val userService = userService
    private val settingsRepository = settingsRepository

    private val cache = HashMap<String, ResponseBody>()

    override suspend fun fetchClipsCount(categoryIds: String): Int {
        return try {
            val userAttributes = ClipHelpers.normalizeUserAttributes(this.userAttributes.customAttributes)
            val userId = userService.getUserId()
            // A null response or count flows through the safe calls as null and is handed to
            // TimeUtils.orZero rather than failing here.
            val clipsCategoryCount = clipsApiService.getClipCount(
                categoryIds,
                userAttributes,
                userId,
            )?.unwrapOrDefault(CountDto())?.count

            TimeUtils.orZero(clipsCategoryCount)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of being swallowed
            // as a zero count by the generic catch below.
            throw e
        } catch (e: Exception) {
            ContentHelper.getGlobalComponent().loggingService.get()
                .logError("Error fetching clips count", "Storyteller", e)
            // Any other failure is logged and reported as zero, so callers never see an exception
            // other than cancellation, or a null, from this method.
            0
        }
    }

    @Throws(
        StorytellerError.InvalidAPIKeyError::class,
        StorytellerError.NetworkError::class,
    )
    /**
     * A null result from getCategories yields null; otherwise the result is unwrapped with null as
     * its fallback.
     */
    override suspend fun fetchClips(url: String): ResponseBody? {
        return clipsApiService.getCategories(url)?.unwrapOrDefault(null)
    }
}
