/*
 * Extends DeviceClientExtension so that each playback progress report, once the superclass has
 * handled it, also logs a new TV view metric for that video.
 */
package tv.belsario.repackaged;

public class VideoLoadClient extends DeviceClientExtension {

    public VideoLoadClient(SyncChannelConnector kit) {
        super(kit);
    }

    @Override
    public void onPlaybackProgress(VideoInfo videoInfo, long position) {
        super.onPlaybackProgress(videoInfo, position);
        MetricsLogger.logNewTvView(videoInfo);
    }
}
