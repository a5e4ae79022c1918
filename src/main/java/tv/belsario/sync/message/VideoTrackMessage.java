package tv.belsario.sync.message;

import tv.belsario.api.VideoTrackInfo;

/**
 * Request selecting a track of the current video; the track id goes in param. An audio track is
 * changed; a text track is enabled, or disabled when no track id is given.
 */
public class VideoTrackMessage extends SyncMessage {

    private final String trackId;
    private final int trackType;

    public VideoTrackMessage(String trackId, int trackType) {
        mType = "req";
        mNamespace = "video";
        this.trackId = trackId;
        this.trackType = trackType;
        if (trackType == VideoTrackInfo.TYPE_AUDIO) {
            mName = "changeAudioTrack";
        } else if (trackId == null || trackId.isEmpty()) {
            mName = "disableTrack";
        } else {
            mName = "enableTrack";
        }
        if (trackId != null && !trackId.isEmpty()) {
            mParam = trackId;
        }
    }

    public String getTrackId() {
        return trackId;
    }

    public int getTrackType() {
        return trackType;
    }
}
