/*
 * Callback-based contract for finding a video by GUID, reading its metadata and stream info for a
 * screen type, and playing it on the local device.
 */
package tv.belsario.api;

import android.content.Context;

import tv.belsario.api.session.VideoStatus;
import tv.belsario.utils.ICommandCallback;

public interface ISmartPlayAdapter {

    void getVideoInfoByGUID(String movieId, ICommandCallback<Object> callback);

    void getMetadataFromVideo(Object video, ICommandCallback<VideoMetadata> callback);

    void getStreamingInfoFromVideo(Object video, ScreenType screenType, ICommandCallback<VideoStreamInfo> callback);

    void playOnLocalDevice(Context context, Object video, long startPositionMillis, boolean autoPlay);

    /**
     * This overload drops the VideoStatus and forwards to the four-argument playOnLocalDevice, so
     * implementers need to supply only that one.
     */
    default void playOnLocalDevice(
            Context context, Object video, long startPositionMillis,
            boolean autoPlay, VideoStatus status) {
        this.playOnLocalDevice(context, video, startPositionMillis, autoPlay);
    }

}
