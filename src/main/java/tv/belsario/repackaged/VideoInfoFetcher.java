/*
 * Fills a VideoInfo for a GUID in three chained asynchronous stages: fetchAppVideo, then
 * fetchMetadata, then fetchStreamInfo, each started only from the previous stage's non-null
 * success. A failure or a null result at any stage ends the chain with an error whose code is that
 * stage's method name. On success the caller receives the same VideoInfo object that the stages
 * filled. The callback is reported at most once, since each report clears both references to it.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import java.lang.ref.WeakReference;

import tv.belsario.api.ScreenType;
import tv.belsario.api.VideoMetadata;
import tv.belsario.api.VideoStreamInfo;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

public class VideoInfoFetcher implements CallbackCommand<VideoInfo> {

    /**
     * Used both as error codes and to choose the fallback message in buildErrorMessage.
     */
    private static final String VIDEO_INFO_METHOD = "getVideoInfoByGUID";
    private static final String METADATA_METHOD = "getMetadataFromVideo";
    private static final String STREAM_INFO_METHOD = "getStreamingInfoFromVideo";

    /**
     * Held weakly, with a strong reference kept in heldCallback until the result is reported.
     */
    private WeakReference<ICommandCallback<VideoInfo>> callbackRef;
    /**
     * Strong reference that keeps the callback reachable while the stages run; dropped together
     * with callbackRef after the report.
     */
    private ICommandCallback<VideoInfo> heldCallback;

    private final VideoInfo videoInfo;
    private final String guid;

    public VideoInfoFetcher(String guid) {
        this.guid = guid;
        videoInfo = new VideoInfo();
    }

    /**
     * Fills the given VideoInfo, so the caller's own object is the one returned on success.
     */
    public VideoInfoFetcher(String guid, VideoInfo info) {
        this.guid = guid;
        videoInfo = info;

    }

    @Override
    public void execute(ICommandCallback<VideoInfo> callback) {
        // Set before the first fetch so that a stage answering synchronously can still report.
        callbackRef = new WeakReference<>(callback);
        heldCallback = callback;

        videoInfo.fetchAppVideo(guid, new ICommandCallback<Object>() {
            @Override
            public void onFailure(BelsarioError error) {
                notifyFailure(buildErrorMessage(error, VIDEO_INFO_METHOD));

            }

            @Override
            public void onSuccess(Object nativeVideoInfo) {
                if (nativeVideoInfo != null) {
                    fetchMetadata();

                } else {
                    // A null payload without an error still counts as failure and gets this
                    // stage's default message.
                    notifyFailure(buildErrorMessage(null, VIDEO_INFO_METHOD));
                }
            }
        });
    }

    private boolean hasMessage(BelsarioError error) {
        return (error != null) && !TextUtils.isEmpty(error.getMessage());
    }

    private void notifySuccess() {
        // After clear, get returns null, so any later notify call is ignored.
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onSuccess(videoInfo);
            callbackRef.clear();
            heldCallback = null;
        }
    }

    private void notifyFailure(BelsarioError error) {
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onFailure(error);
            callbackRef.clear();
            heldCallback = null;
        }
    }

    private BelsarioError buildErrorMessage(BelsarioError error, String method) {

        String msg;

        // A non-empty message from the underlying error is kept and only the code becomes the
        // method name; otherwise, for example, a null metadata result for guid "abc" gives code
        // getMetadataFromVideo with message "Failed to fetch video metadata for guid: abc".
        if (hasMessage(error)) {
            msg = error.getMessage();
        } else {
            switch (method) {
                case VIDEO_INFO_METHOD:
                    msg = "Failed to fetch video info for guid: " + guid;
                    break;
                case METADATA_METHOD:
                    msg = "Failed to fetch video metadata for guid: " + guid;
                    break;
                case STREAM_INFO_METHOD:
                    msg = "Failed to fetch video stream info for guid: " + guid;
                    break;
                default:
                    msg = "Unknown error";
                    break;
            }
        }
        return BelsarioError.newError(method, msg);
    }

    private void fetchMetadata() {
        videoInfo.fetchMetadata(new ICommandCallback<VideoMetadata>() {
            @Override
            public void onSuccess(VideoMetadata nativeMetadata) {
                if (nativeMetadata != null) {
                    // Stream info is requested only after metadata arrived, keeping the stages in
                    // order.
                    fetchStreamInfo();
                } else {
                    notifyFailure(buildErrorMessage(null, METADATA_METHOD));
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                notifyFailure(buildErrorMessage(error, METADATA_METHOD));
            }
        });
    }

    private void fetchStreamInfo() {
        videoInfo.fetchStreamInfo(new ScreenType(), new ICommandCallback<VideoStreamInfo>() {
            @Override
            public void onSuccess(VideoStreamInfo streamInfo) {
                if (streamInfo != null) {
                    notifySuccess();
                } else {
                    notifyFailure(buildErrorMessage(null, STREAM_INFO_METHOD));
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                notifyFailure(buildErrorMessage(error, STREAM_INFO_METHOD));
            }
        });
    }

}
