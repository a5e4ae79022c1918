package tv.belsario.repackaged;

import tv.belsario.api.BelsarioContext;
import tv.belsario.api.VideoMetadata;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

/**
 * Fetches a video's metadata from the app's smart play adapter off the calling thread.
 */
public class GetVideoMetadataCommand extends Command<VideoMetadata> {

    private Object videoRef;

    public GetVideoMetadataCommand(Object videoRef) {
        this.videoRef = videoRef;
    }

    @Override
    public void action(final ICommandCallback<VideoMetadata> callback) {
        AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {
                BelsarioContext.getInstance().getSmartPlayAdapter().getMetadataFromVideo(videoRef, new ICommandCallback<VideoMetadata>() {
                    @Override
                    public void onSuccess(VideoMetadata videoMetadata) {
                        callback.onSuccess(videoMetadata);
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
