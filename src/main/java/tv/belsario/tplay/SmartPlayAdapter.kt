/*
 * Turns a TPlayVideoInfo, passed in as an untyped object, into the VideoMetadata and
 * VideoStreamInfo that ISmartPlayAdapter expects, and reports each outcome through the given
 * callback instead of returning or throwing. One shared instance is created by
 * getInstance(Context) and later fetched by the no-argument getInstance. Both conversion methods
 * first cast the input and fail the callback if it is null or of another type. They then build the
 * result inside a try block, so any exception becomes an onFailure carrying its message.
 */
package tv.belsario.tplay

import android.content.Context
import android.util.Log

import org.json.JSONObject

import tv.belsario.api.ISmartPlayAdapter
import tv.belsario.api.ScreenType
import tv.belsario.api.VideoMetadata
import tv.belsario.api.VideoStreamInfo
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

class SmartPlayAdapter(private val applicationContext: Context) : ISmartPlayAdapter {

    private val TAG = "VZBTPLAY::SmartPlayAdapter"

    companion object {
        private var instance: SmartPlayAdapter? = null

        @JvmStatic
        fun getInstance(applicationContext: Context): SmartPlayAdapter {
            // Only the first call's context is stored, and later calls return the existing
            // instance whatever context they pass.
            if (instance == null) {
                instance = SmartPlayAdapter(applicationContext)
            }
            return instance!!
        }

        @JvmStatic
        fun getInstance(): SmartPlayAdapter {
            // This overload throws if getInstance(Context) has never run, so the context overload
            // must be called first.
            return instance ?: throw IllegalStateException("SmartPlayAdapter not initialized. Call getInstance(Context) first")
        }
    }

    override fun getMetadataFromVideo(
        appVideoObject: Any,
        callback: ICommandCallback<VideoMetadata>
    ) {
        // The safe cast gives null both for a null argument and for an object of any other type,
        // so the single check below covers both.
        val videoInfo = appVideoObject as? TPlayVideoInfo
        
        if (videoInfo == null) {
            Log.e(TAG, "Video is null or invalid format")
            callback.onFailure(BelsarioError.newError("videoInfo is null or invalid format"))
            return
        }
        
        Logger.d(TAG, "getMetadataFromVideo - videoInfo: $videoInfo")
        
        try {
            val metadata = VideoMetadata()
            metadata.setGUID(videoInfo.id)
            // An empty title stays empty, so the title is copied unchanged.
            metadata.setTitle(videoInfo.title.takeIf { it.isNotEmpty() } ?: "")
            metadata.setImageURL(videoInfo.imageUrl)
            metadata.setLive(videoInfo.isLive)

            val customMetadata = JSONObject()
            // Every metadata object gets this flag set to true, whatever the video.
            customMetadata.put("isCloudContentSource", true)

            metadata.setCustomMetadata(customMetadata)
            
            Logger.d(TAG, "getMetadataFromVideo - calling success callback with metadata: $metadata, imageUrl = ${metadata.getImageURL()}")
            callback.onSuccess(metadata)
        } catch (e: Exception) {
            Logger.e(TAG, "Error parsing video metadata: ${e.message}")
            callback.onFailure(BelsarioError.newError("Error parsing video metadata: ${e.message}"))
        }
    }

    override fun getStreamingInfoFromVideo(
        appVideoObject: Any,
        type: ScreenType?,
        callback: ICommandCallback<VideoStreamInfo>
    ) {
        val videoInfo = appVideoObject as? TPlayVideoInfo
        
        if (videoInfo == null) {
            Log.e(TAG, "Video is null or invalid format")
            callback.onFailure(BelsarioError.newError("videoInfo is null or invalid format"))
            return
        }
        
        try {
            // The stream URL is built from the TV deep link, never the mobile one, using the
            // video's provider and the requested screen type, either of which may be null.
            val streamUrl = TPlayVideoInfoUtils.appendUTMParameterToUrl(videoInfo.tvDeepLinkUrl, videoInfo.provider, type)

            val streamInfo = VideoStreamInfo()
            // Uses the same id as getMetadataFromVideo, so both results for one video carry the
            // same GUID.
            streamInfo.setGUID(videoInfo.id)
            streamInfo.setVideoURL(streamUrl)
            
            Logger.d(TAG, "getStreamingInfoFromVideo - calling success callback with stream info: $streamInfo")
            callback.onSuccess(streamInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e(TAG, "Error parsing streaming info: ${e.message}")
            callback.onFailure(BelsarioError.newError("Error parsing streaming info: ${e.message}"))
        }
    }

    override fun getVideoInfoByGUID(guid: String, callback: ICommandCallback<Any>?) {
        Logger.v(TAG, "getVideoInfoByGUID - guid: $guid")
        
        Logger.d(TAG, "getVideoInfoByGUID - calling failure callback")
        callback?.onFailure(BelsarioError.newError("Not implemented"))
    }

    override fun playOnLocalDevice(
        context: Context,
        appVideoObject: Any?,
        startPosition: Long,
        autoPlay: Boolean
    ) {

    }


}
