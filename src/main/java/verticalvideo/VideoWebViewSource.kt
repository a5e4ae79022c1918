package verticalvideo

import app.remote.RemoteStorageHolder
import app.result.ApiResponse2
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
    override fun analyticsTracker(): VerticalVideoConfigModel {
        val placeholderResource = config.remoteStorage.getString("vertical_video_placeholder")
        return VerticalVideoConfigModel(
            placeholderResource = placeholderResource,
        )
    }

    override suspend fun flushAnalytics(): DomainResult<VideoWebViewModel, DomainResultFailureReason> {
        // Sent with the request; the response carries the session to keep for the next call.
        val webviewSession = sessionSource.loadUser()
        val apiResult = api.getVideoWebView(
            GetVideoWebViewRequest.newBuilder().setWebviewSession(webviewSession).build(),
        )
        val response =
            when (apiResult) {
                is ApiResponse2.Failure -> return DomainResult.Failure(DomainResultFailureReason.NetworkError(0))
                is ApiResponse2.Success -> apiResult.value
            }
        val updatedSession = response.webviewSession
        // Saved before the result is built, so later requests send the server's latest session.
        sessionSource.updateUser(updatedSession)
        return DomainResult.Success.Value(
            VideoWebViewModel(
                source = response.source,
                pageUrl = response.pageUrl,
                webviewSession = response.webviewSession,
                impressionUrls = response.impressionTrackerUrlsList.toImmutableList(),
                id = UUID.randomUUID().toString(),
            ),
        )
    }
}
