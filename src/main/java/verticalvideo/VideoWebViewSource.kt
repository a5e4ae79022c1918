/*
 * Supplies vertical video settings and fetches the video web view. The config method reads the
 * placeholder string from remote storage. The fetch method sends the stored web view session in a
 * request, saves the session that the response returns, and maps the response into a view model. A
 * failed call maps to a network-error result and leaves the stored session unchanged.
 */
package verticalvideo

import app.remote.RemoteStorageHolder
import app.result.Failure
import app.result.Success
import app.result3.DomainResult
import app.verticalvideo4.VideoWebViewFetcher
import app.webview6.VideoWebViewModel
import com.lanvora.contentapp.proto.GetVideoWebViewRequest
import com.lanvora.lib.domain.core.DomainResultFailureReason
import data.remote.AnalyticsSource
import data.remote.UserRepository
import kotlinx.collections.immutable.toImmutableList
import video.model.VerticalVideoConfigModel
import java.util.UUID

internal class VideoWebViewSource(
    private val config: RemoteStorageHolder,
    private val api: VideoWebViewFetcher,
    private val sessionSource: UserRepository,
) : AnalyticsSource {
    override fun trackAnalytics(): VerticalVideoConfigModel {
        val placeholderResource = config.remoteStorage.getString("vertical_video_placeholder")
        return VerticalVideoConfigModel(
            placeholderUrl = placeholderResource,
        )
    }

    override suspend fun analyticsTracker(): DomainResult<VideoWebViewModel> {
        val webviewSession = sessionSource.loadUser() as String
        val apiResult = api(
            GetVideoWebViewRequest.newBuilder().setWebviewSession(webviewSession).build(),
        )
        val response =
            when (apiResult) {
                is Failure -> return DomainResult.Failure(DomainResultFailureReason.NetworkError())
                is Success -> apiResult.value
                else -> throw NoWhenBranchMatchedException()
            }
        val updatedSession = response.webviewSession
        // Saved before returning, so that the next request sends the session from this response.
        sessionSource.updateUser(updatedSession)
        return DomainResult.Success.Value(
            VideoWebViewModel(
                source = response.source,
                pageUrl = response.pageUrl,
                webviewSession = response.webviewSession,
                impressionTrackerUrls = response.impressionTrackerUrlsList.toImmutableList(),
                streamId = UUID.randomUUID().toString(),
            ),
        )
    }
}
