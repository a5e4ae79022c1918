/*
 * Screen asking the user to confirm a switch from the currently playing video to a requested one.
 * onCreate loads the body format string and sets default names, and onViewCreated binds the two
 * buttons, the two television views and the body text. On every resume or display() call, both
 * videos are read from the session manager, each thumbnail URL is sent to its television view, and
 * the body text is rebuilt from the two names. Cancel calls the controller's onShown and confirm
 * calls onHidden. Loading depends on fields set by both onCreate and onViewCreated, so it must
 * follow them.
 */
package tv.belsario.repackaged;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.BelsarioTelevisionView;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SwitchVideoFragment2 extends BaseFragment<SmartInstallCardContract.CardListener> implements View.OnClickListener, SmartInstallCardContract.CardPresenter {

    private static final String LOG_TAG = "x1";
    private String videoSwitchDetailsFormat;
    private TextView bodyTextView;
    private BelsarioTelevisionView currentVideoView;
    private String currentVideoName;
    private BelsarioTelevisionView requestedVideoView;
    private String requestedVideoName;

    @Override
    public void display() {
        loadVideos();
    }

    /**
     * Static accessor used by the anonymous thumbnail callbacks to reach the view field.
     */
    public static BelsarioTelevisionView getCurrentVideoView(SwitchVideoFragment2 fragment2) {
        return fragment2.currentVideoView;
    }

    public static BelsarioTelevisionView getRequestedVideoView(SwitchVideoFragment2 fragment2) {
        return fragment2.requestedVideoView;
    }

    private void cancelSwitch() {
        SmartInstallCardContract.CardListener controller = getController();
        // With no controller attached, the button press has no effect.
        if (null != controller) {
            controller.onShown();
        }
    }

    private void loadCurrentVideo() {
        VideoInfo currentlyPlayingVideo = VideoSessionManager.getInstance().getCurrentVideo();
        if (null != currentlyPlayingVideo) {
            Logger.d(LOG_TAG, "Current Video Info = " + currentlyPlayingVideo.toString());
            String thumbnailData = currentlyPlayingVideo.getImageUrl();
            // An empty URL means no thumbnail is sent, and the view keeps whatever it showed
            // before.
            if (!thumbnailData.isEmpty()) {
                currentVideoView.sendCommand(thumbnailData, new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // showIdle runs only after the view accepts the thumbnail; on failure the
                        // view is left as it is.
                        getCurrentVideoView(SwitchVideoFragment2.this).showIdle();
                    }

                    @Override
                    public void onFailure(BelsarioError belsarioError) {
                    }
                });
            }
            String title = currentlyPlayingVideo.getTitle();
            if (!title.isEmpty()) {
                // The title is wrapped in single quotes for the sentence, e.g. Ocean becomes
                // 'Ocean'.
                currentVideoName = "'" + title + "'";
            } else {
                currentVideoName = "A video";
            }
        }
        // The body text is rebuilt even when there is no current video, so the existing name still
        // shows.
        updateBodyText();
    }

    private void updateBodyText() {
        // The current name is the first argument and the requested name the second; with the
        // onCreate defaults they are "A video" and "the requested video".
        String updatedVideoSwitchDetails = String.format(videoSwitchDetailsFormat, currentVideoName, requestedVideoName);
        bodyTextView.setText(updatedVideoSwitchDetails);
    }

    private void loadVideos() {
        // Each load rebuilds the body text, so the text left after this method holds both updated
        // names.
        loadRequestedVideo();
        loadCurrentVideo();
    }

    private void loadRequestedVideo() {
        VideoInfo requestedVideoInfo = VideoSessionManager.getInstance().getRequestedVideo();
        if (null != requestedVideoInfo) {
            Logger.d(LOG_TAG, "Requested Video Info = " + requestedVideoInfo.toString());
            String thumbnailData = requestedVideoInfo.getImageUrl();
            if (!thumbnailData.isEmpty()) {
                requestedVideoView.sendCommand(thumbnailData, new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        getRequestedVideoView(SwitchVideoFragment2.this).showIdle();
                    }

                    @Override
                    public void onFailure(BelsarioError belsarioError) {
                    }
                });
            }
            String title = requestedVideoInfo.getTitle();
            if (!title.isEmpty()) {
                requestedVideoName = "'" + title + "'";
            } else {
                // This empty-title fallback differs from the onCreate default "the requested
                // video".
                requestedVideoName = "requested video";
            }
        }
        updateBodyText();
    }

    private void confirmSwitch() {
        SmartInstallCardContract.CardListener controller = getController();
        if (null != controller) {
            controller.onHidden();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks from any other view id are ignored.
        if (id == R.id.vzb_switchVideo_cancelButton) {
            cancelSwitch();
        } else if (id == R.id.vzb_switchVideo_confirmSwitchButton) {
            confirmSwitch();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        videoSwitchDetailsFormat = res.getString(R.string.vzb_video_switch_details);
        // These defaults stay in place until a loaded video sets a name, and remain if the session
        // manager returns no video.
        currentVideoName = "A video";
        requestedVideoName = "the requested video";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vzb_fragment_switch_video, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets names and thumbnails follow changes to the session made
        // while the fragment was paused.
        loadVideos();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button cancelButton = (Button) view.findViewById(R.id.vzb_switchVideo_cancelButton);
        cancelButton.setOnClickListener(this);
        Button confirmButton = (Button) view.findViewById(R.id.vzb_switchVideo_confirmSwitchButton);
        confirmButton.setOnClickListener(this);

        // Both views must be set before loadVideos runs, since the loads send thumbnails to them.
        currentVideoView = (BelsarioTelevisionView) view.findViewById(R.id.vzb_switchVideo_currentVideoTelevisionView);
        requestedVideoView = (BelsarioTelevisionView) view.findViewById(R.id.vzb_switchVideo_requestedVideoTelevisionView);

        bodyTextView = (TextView) view.findViewById(R.id.vzb_switchVideo_bodyTextView);
    }
}
