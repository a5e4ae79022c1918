/*
 * Lets every outgoing media command through while recording a matching SyncFilter for the video
 * involved. Incoming sync messages that one of those filters matches are later dropped.
 * initExtension must run before any hook, since it creates the filter store. disconnect clears all
 * filters before the superclass disconnects.
 */
package tv.belsario.repackaged;

import java.util.List;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.sync.message.SyncMessage;

public class MediaEventHandler extends SyncClientExtension {

    private SyncFilter commandMapper;

    @Override
    public void initExtension() {
        super.initExtension();

        commandMapper = new SyncFilter();
    }

    @Override
    public boolean isReceiveAllowed(VideoInfo videoInfo) {
        // Every hook in this class returns true; its only effect is the filter it records.
        commandMapper.enableFilter(SyncFilter.FilterType.PLAY_FILTER, videoInfo);
        return true;
    }

    @Override
    public boolean isSendAllowed(VideoInfo videoInfo) {
        commandMapper.enableFilter(SyncFilter.FilterType.PAUSE_FILTER, videoInfo);
        return true;
    }

    @Override
    public boolean isNamedAllowed(VideoInfo videoInfo, String type) {
        commandMapper.enableFilter(SyncFilter.FilterType.STOP_FILTER, videoInfo);
        return true;
    }

    @Override
    public boolean isReceiveAllowedAt(VideoInfo videoInfo, long millis) {
        // This hook disables the video's filter instead of adding one.
        commandMapper.disableFilter(videoInfo);
        return true;
    }

    @Override
    public boolean isSendAllowedAt(VideoInfo videoInfo, long millis) {
        // The seek filter is the only one given the target position.
        commandMapper.enableFilter(SyncFilter.FilterType.SEEK_FILTER, videoInfo, millis);
        return true;
    }

    @Override
    public void disconnect() {
        commandMapper.clearFilters();

        super.disconnect();
    }

    @Override
    public void setActiveTracks(VideoInfo videoInfo, List<VideoTrackInfo> tracks, int trackType) {

        // For type 1, a non-empty list enables CC_ON_FILTER and a null or empty one enables
        // CC_OFF_FILTER. For type 2, only a non-empty list is stored on the stream info and
        // filtered. Other types are just forwarded.
        if (trackType == 1) {
            if (tracks != null && !tracks.isEmpty()) {
                commandMapper.enableFilter(SyncFilter.FilterType.CC_ON_FILTER, videoInfo);
            } else {
                commandMapper.enableFilter(SyncFilter.FilterType.CC_OFF_FILTER, videoInfo);
            }
        } else if (trackType == 2) {
            if (tracks != null && !tracks.isEmpty()) {
                videoInfo.getStreamInfo().setCurrentTracks(tracks);
                commandMapper.enableFilter(SyncFilter.FilterType.AUDIO_TRACK_FILTER, videoInfo);
            }
        }
        super.setActiveTracks(videoInfo, tracks, trackType);
    }

    @Override
    public boolean isMessageAllowed(SyncMessage message) {
        // A filterMessage result of true means the message is rejected.
        return !commandMapper.filterMessage(message);
    }

    // ----------------------------------------------------------------------
    // Constructor(s)
    // ----------------------------------------------------------------------

    public MediaEventHandler(BaseSyncClient syncClient) {
        super(syncClient);
    }
}
