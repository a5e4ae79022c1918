/*
 * Exposes the latest video status to a mini player through status, along with helpers that turn a
 * VideoStatus and the current video into display values. connectToSession reads the session
 * manager, takes the current session's video client and registers for updates. release and
 * stopListening unregister from whichever client is held. Title and subtitle come from
 * VideoSessionManager's current video, and an empty field falls back to a casting-to message that
 * names the screen.
 */
package tv.belsario.repackaged

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tv.belsario.R
import tv.belsario.api.BelsarioContext
import tv.belsario.api.session.VideoClient
import tv.belsario.api.session.VideoStatus
import tv.belsario.api.session.BelsarioSessionManager
import tv.belsario.utils.Logger

class MiniPlayerViewModel : ViewModel(), VideoClient.VideoStatusListener {
    private val logTag = "VZBSDK_MiniPlayerViewModel"
    private var videoClient: VideoClient? = null
    private var sessionManager: BelsarioSessionManager? = null

    private val mutableStatus = MutableLiveData<VideoStatus>()
    val status: LiveData<VideoStatus> = mutableStatus

    //region Player Controls
    fun getStreamDurationSeconds(videoStatus: VideoStatus): Int {
        // A live stream without DVR support reports 1, whatever the status holds. Otherwise
        // streamDuration is converted with toInt.
        return if (videoStatus.isStreamLive && !videoStatus.isDVRSupported) {
            // Live stream without DVR support
            1
        } else videoStatus.streamDuration.toInt()
    }

    fun getStreamPositionSeconds(videoStatus: VideoStatus): Int {
        // Uses the same live-without-DVR rule as the duration, so both report 1 for such streams.
        return if (videoStatus.isStreamLive && !videoStatus.isDVRSupported) {
            // Live stream without DVR support
            1
        } else videoStatus.streamPosition.toInt()
    }

    fun toScaleType(value: Int): ImageView.ScaleType {
        // Values other than 0, 1 and 2, such as 7 or -1, all yield FIT_CENTER.
        return when (value) {
            0 -> ImageView.ScaleType.CENTER
            1 -> ImageView.ScaleType.CENTER_CROP
            2 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.FIT_CENTER
        }
    }

    // Default title and subtitle
    fun getCastingTitle(context: Context): String? {
        var title: String? = null
        val currentVideoInfo = VideoSessionManager.getInstance().currentVideo
        // An empty title returns an empty string before the subtitle is looked at.
        if (currentVideoInfo != null && currentVideoInfo.title != null && currentVideoInfo.title!!.length == 0) {
            return ""
        }

        // If the title isn't empty but the subtitle is, the casting-to message is returned. When
        // there is no current video, the result is null.
        if (currentVideoInfo != null && currentVideoInfo.subtitle != null && currentVideoInfo.subtitle!!.length == 0) {
            return getCastingToMessage(context)
        }

        if (currentVideoInfo != null) {
            title = currentVideoInfo.subtitle
        }

        return title
    }

    fun getCastingSubtitle(context: Context): String? {
        var subtitle: String? = null
        val currentVideoInfo = VideoSessionManager.getInstance().currentVideo
        // An empty title makes the subtitle the casting-to message. Otherwise the current video's
        // title is returned, or null when there is no current video.
        if (currentVideoInfo != null && currentVideoInfo.title != null && currentVideoInfo.title!!.length == 0) {
            return getCastingToMessage(context)
        }
        if (currentVideoInfo != null) {
            subtitle = currentVideoInfo.title
        }
        return subtitle
    }


    fun getCastingToMessage(context: Context): String {
        Logger.d(logTag, "getCastingToMessage")
        val belsarioScreen =
            sessionManager?.getCurrentSession()?.getBelsarioScreen()
        // sessionManager is set only by connectToSession. Before that call, or without a current
        // screen, the name falls back to "TV".
        val friendlyName = belsarioScreen?.screenInfo?.friendlyName ?: "TV"
        return context.resources.getString(
            R.string.belsario_casting_to,
            friendlyName
        )
    }

    // poster url
    fun getPosterUrl(videoStatus: VideoStatus): String {
        val currentVideoInfo = VideoSessionManager.getInstance().currentVideo
        // The current video's imageUrl is preferred, and the status's imageUrl is used when it is
        // null or there is no current video.
        return if (currentVideoInfo != null) currentVideoInfo.imageUrl ?: videoStatus.imageUrl else videoStatus.imageUrl;
    }

    fun getVideoClient(): VideoClient? {
        return videoClient
    }

    fun setVideoClient(videoClient: VideoClient?) {
        // Replaces the held client without moving the listener, and stopListening acts on whatever
        // client is held when it runs.
        this.videoClient = videoClient
    }

    //endregion

    //region Lifecycle Methods
    private fun attachVideoStatusListener() {
        Logger.d(logTag, "VideoStatusListener Added")
        videoClient?.addVideoStatusListener(this)
    }

    fun connectToSession() {
        Logger.d(logTag, "init")
        sessionManager = BelsarioContext.getInstance().sessionManager
        // The client is captured once, so a later session's client is picked up only by calling
        // this again.
        videoClient = sessionManager?.currentSession?.videoClient
        attachVideoStatusListener()
    }

    fun release() {
        stopListening()
    }

    fun stopListening() {
        Logger.d(logTag, "VideoStatusListener Removed")
        videoClient?.removeVideoStatusListener(this)
    }
    //endregion

    override fun onVideoStatusUpdated(videoStatus: VideoStatus) {
        Logger.d(logTag, "onVideoStatusUpdated")
        // A status with playerState 0 isn't published, so observers keep the last non-zero status.
        if (videoStatus.playerState != 0) {
            mutableStatus.value = videoStatus
        }
    }
}
