/*
 * Converts a sync-message text-track status into the API's VideoTrackStatus. The current track,
 * when present, and each available track are mapped one by one to VideoTrackInfo, which keeps each
 * track's id and language code.
 */
package tv.belsario.repackaged;

import java.util.ArrayList;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.sync.message.SyncTextTrack;
import tv.belsario.sync.message.SyncTextTrackStatus;
import tv.belsario.utils.Logger;

public class VideoTrackStatusConverter {

    private static final String TAG = "SyncTextTrackStatusHelper";

    public static VideoTrackStatus toVideoTrackStatus(SyncTextTrackStatus syncTextTrackStatus) {

        VideoTrackStatus videoTrackStatus = new VideoTrackStatus();

        // A null input is logged and returns an empty VideoTrackStatus in place of null.
        if (syncTextTrackStatus == null) {
            Logger.w(TAG, "Warning: Trying to create VideoTrackStatus with a null SyncTextTrackStatus!");
        }
        else {
            if (syncTextTrackStatus.getCurrentTextTrack() != null) {
                videoTrackStatus.setCurrentTrack(toVideoTrackInfo(syncTextTrackStatus.getCurrentTextTrack()));
            }

            // Tracks are copied in the order they are given, so list positions match the source.
            ArrayList<VideoTrackInfo> videoTracks = new ArrayList<VideoTrackInfo>();
            for (SyncTextTrack textTrack : syncTextTrackStatus.getAvailableTracks()) {
                videoTracks.add(toVideoTrackInfo(textTrack));
            }

            videoTrackStatus.setAvailableTracks(videoTracks);
        }

        return videoTrackStatus;

    }

    private static VideoTrackInfo toVideoTrackInfo(SyncTextTrack syncTextTrack) {

        // Only the track id and language code are read from each track; the builder's second
        // argument is always the constant 1.
        return new VideoTrackInfo.Builder(
                syncTextTrack.getTrackId(),
                1).
                setLanguage(syncTextTrack.getLanguageCode()).
                build();
    }
}
