/*
 * Asks the application's smart-play adapter for stream info about a video, on a background thread,
 * and passes the adapter's success or failure on unchanged to the caller's callback. The video
 * reference and screen type are fixed when the command is built.
 */
package tv.belsario.repackaged;

import tv.belsario.api.ScreenType;
import tv.belsario.api.VideoStreamInfo;
import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

public class StreamingInfoCommand extends Command<VideoStreamInfo> {

    private Object videoRef;
    private ScreenType screenType;

    public StreamingInfoCommand(Object videoRef, ScreenType screenType) {
        this.videoRef = videoRef;
        this.screenType = screenType;
    }

    @Override
    public void action(final ICommandCallback<VideoStreamInfo> callback) {
        // action returns at once; the result reaches the callback later, from the background work
        // or from whichever thread the adapter answers on.
        AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {
                BelsarioContext.getInstance().getSmartPlayAdapter().getStreamingInfoFromVideo(videoRef, screenType, new ICommandCallback<VideoStreamInfo>() {
                    @Override
                    public void onSuccess(VideoStreamInfo videoStreamInfo) {
                        callback.onSuccess(videoStreamInfo);
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        callback.onFailure(error);
                    }
                });
            }
        });
    }
}
