/*
 * Converts a sync audio-track status into a VideoTrackStatus by mapping its current track and its
 * available tracks through one shared converter. That converter builds audio-type VideoTrackInfo
 * entries from the id, language code and display name. A null status or a null track is logged as
 * a warning instead of throwing.
 */
package tv.belsario.repackaged

import tv.belsario.api.VideoTrackInfo
import tv.belsario.api.session.VideoTrackStatus
import tv.belsario.sync.message.SyncAudioTrack
import tv.belsario.sync.message.SyncAudioTrackStatus
import tv.belsario.utils.Logger

/**
 * Helper class to convert from a SyncAudioTrackStatus model to a VideoTrackStatus model
 */
class SyncAudioTrackStatusHelper {
    companion object {
        private const val TAG = "SyncAudioTrackStatusHelper"

        @JvmStatic
        fun toVideoTrackStatus(syncAudioTrackStatus: SyncAudioTrackStatus?): VideoTrackStatus {
            val videoTrackStatus = VideoTrackStatus()

            // A null input yields a freshly created VideoTrackStatus with no fields set by this
            // method.
            if (syncAudioTrackStatus == null) {
                Logger.w(TAG, "Warning: Trying to create VideoTrackStatus with a null SyncAudioTrackStatus!")
                return videoTrackStatus
            }

            syncAudioTrackStatus.currentAudioTrack?.let { currentTrack ->
                videoTrackStatus.currentTrack = toVideoTrackInfo(currentTrack)
            }

            // Null entries become null in toVideoTrackInfo and are dropped, so two tracks plus one
            // null give a list of two.
            syncAudioTrackStatus.availableTracks
                .mapNotNull { toVideoTrackInfo(it) }
                .let { videoTrackStatus.availableTracks = it.toList() }

            return videoTrackStatus
        }

        private fun toVideoTrackInfo(syncAudioTrack: SyncAudioTrack?): VideoTrackInfo? {
            return syncAudioTrack?.let { track ->
                // 2 is the audio track type
                VideoTrackInfo.Builder(track.trackId, 2)
                    .setLanguage(track.languageCode)
                    .setName(track.displayName)
                    .build()
            } ?: run {
                Logger.w(TAG, "Warning: Trying to convert a null SyncAudioTrack to VideoTrackInfo!")
                null
            }
        }
    }
}
