/*
 * Turns a track list into a JSONObject holding at most one current audio track and one current
 * text track, chosen by track type. Each is written as screenTrackId, plus languageCode and
 * displayName when those are non-null.
 */
package tv.belsario.repackaged

import org.json.JSONObject
import tv.belsario.api.VideoTrackInfo

class VideoTracksJsonConverter {
    companion object {
        @JvmStatic
        fun toJson(tracksInfo: List<VideoTrackInfo>): JSONObject {
            val jsonObject = JSONObject()

            var currentAudioTrack: VideoTrackInfo? = null
            var currentTextTrack: VideoTrackInfo? = null

             // Later tracks of the same type overwrite earlier ones, so the last one wins, and
             // types other than 2 and 1 are ignored.
             for (trackInfo in tracksInfo) {
                 when (trackInfo.type) {
                     2 -> {
                         currentAudioTrack = trackInfo
                     }
                     1 -> {
                         currentTextTrack = trackInfo
                     }
                 }
             }

            // No key is written for a missing type, so an empty list yields an empty object.
            currentAudioTrack?.let {
                val wrappedAudioTrack = JSONObject()
                wrappedAudioTrack.put("screenTrackId", it.id)
                // A null language or name leaves that key out.
                it.language?.let { trackLangCode ->
                    wrappedAudioTrack.put("languageCode", trackLangCode)
                }
                it.name?.let { trackName ->
                    wrappedAudioTrack.put("displayName", trackName)
                }
                jsonObject.put("currentAudioTrack", wrappedAudioTrack)
            }

            currentTextTrack?.let {
                val wrappedTextTrack = JSONObject()
                wrappedTextTrack.put("screenTrackId", it.id)
                it.language?.let { trackLangCode ->
                    wrappedTextTrack.put("languageCode", trackLangCode)
                }
                it.name?.let { trackName ->
                    wrappedTextTrack.put("displayName", trackName)
                }
                jsonObject.put("currentTextTrack", wrappedTextTrack)
            }

            return jsonObject
        }
    }
}
