/*
 * Moves through one process-wide ordered set of videos by id and builds the screen model for a
 * single video. fetch returns that model with prev/next flags, and getCachedString/putCachedString
 * return the ids after and before a given id. Building the model also updates a seen-videos
 * counter in AppPreferences: below the configured threshold it increments, and at the threshold it
 * resets and an ad tag URL is attached.
 */
package app.playlist

import app.appconfiguration.AppConfigurationDaos
import app.datastore.AppPreferences
import app.result3.DomainResult
import app.video.VideoConfigurationEntity
import data.remote.StringCache
import video.model.VideoModel
import video.model.VideoScreenModel
import kotlinx.coroutines.flow.first

class VideoPlaylist(
    private val remoteConfig: AppPreferences,
    private val settings: AppConfigurationDaos
): StringCache
{
    // index of video items in playlist
    fun indexOfVideo(videoId: String): Int {
        // Returns -1 when no video has the id.
        return playlist.indexOfFirst {
            it.id == videoId
        }
    }

    override fun getCachedString(currentVideoId: String): String {
        // An absent id gives -1+1=0, so the first video is returned; for the last video the index
        // equals size, and elementAt throws.
        val nextVideoIndex = indexOfVideo(currentVideoId).plus(1)
        return playlist.elementAt(nextVideoIndex).id
    }

    override fun putCachedString(currentVideoId: String): String {
        // Clamped at 0, so both the first video and an absent id (-1-1=-2) return the first
        // video's id.
        val prevVideoIndex = indexOfVideo(currentVideoId).minus(1)
        return playlist.elementAt(
            if (prevVideoIndex < 0)
                0
            else
                prevVideoIndex
        ).id
    }

    override suspend fun fetch(videoId: Any?): DomainResult<VideoScreenModel> {
        // The cast throws ClassCastException when the id is not a String.
        return DomainResult.Success.Value(resolveVideoState(videoId as String))
    }

    suspend fun resolveVideoState(videoId: String): VideoScreenModel {
        val currentVideoIndex = indexOfVideo(videoId)
        val model = playlist.elementAt(currentVideoIndex)
        val video = model.appendCustomParams()

        // Example: index 0 in a playlist of 3 gives prev false and next true.
        val prevButtonEnabled = currentVideoIndex > 0
        val nextButtonEnabled = currentVideoIndex < playlist.size - 1

        return VideoScreenModel(video, prevButtonEnabled, nextButtonEnabled)
    }

    suspend fun VideoModel.appendCustomParams(): VideoModel {
        val videoCount = remoteConfig.observeValue(AppPreferences.videosSeenCounter, 0).first()
        val config = settings.videoConfigurationDao.dataStore.first() as VideoConfigurationEntity?
        val videosToRunAd = config?.adAfterVideos ?: 5
        // an ad tag is attached once enough videos were seen since the last reset
        val showAd = videoCount >= videosToRunAd -1

        return if (showAd) {
            remoteConfig.setValue(AppPreferences.videosSeenCounter, 0)
            val baseUrl = config?.adTagUrl
            val videoCustomParam = this.id

            // adTagUri stays null when the config has no adTagUrl; otherwise the id is appended as
            // cust_params with a URL-encoded videoid=<id>.
            this.copy(
                adTagUri = baseUrl?.let { "$it&cust_params=videoid%3D$videoCustomParam" }
            )
        } else {
            remoteConfig.incrementVideosSeenCounter()
            this
        }
    }

    companion object {
        @JvmField
        val playlist = LinkedHashSet<VideoModel>()
    }
}
