/*
 * Player card screen that also serves as the playback presenter. It inflates header, body and
 * footer layouts and wires their buttons and seek bar so each event is forwarded to the controller
 * from getController. On resume it fills the layouts from VideoSessionManager's current video and
 * InstanceHolder's current device. Window insets from EdgeUtils are applied when the view is
 * created and again on each local INSETS_CHANGED broadcast; the receiver is registered in
 * onViewCreated and unregistered in onDestroyView. When there is no current video, onPlayerReady
 * calls registerWithCardManager, the same call the close button makes.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tv.belsario.R;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import tv.belsario.api.RemoteActivity;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.ui.presentations.views.BodyPlayerLayout;
import tv.belsario.ui.presentations.views.FooterPlayerLayout;
import tv.belsario.ui.presentations.views.HeaderPlayerLayout;
import tv.belsario.ui.presentations.views.PlayerControlsView;
import tv.belsario.ui.presentations.views.VideoControlSeekBar;
import tv.belsario.utils.Logger;

public class PlayerCardFragment extends BaseFragment<PlaybackContract.PlaybackView> implements PlaybackContract.PlaybackPresenter {


    private static final String TAG = "PlayerCardFragmentV3";

    private BodyPlayerLayout bodyLayout;
    public HeaderPlayerLayout headerLayout;

    private FooterPlayerLayout footerLayout;
    private View rootView;

    /**
     * Reapplies the cached insets whenever a local INSETS_CHANGED broadcast arrives. It returns
     * early if rootView was never found, because applyInsets needs a view to work on.
     */
    private final BroadcastReceiver insetsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(TAG, "onReceive: " + intent.getAction() + " - " + intent.getExtras()
                    + " rootView: " + rootView);
            if (rootView == null) {
                Logger.w(TAG, "rootView is null");
                return;
            }
            applyCachedInsets();
        }
    };


    /**
     * Shows the current video and position from VideoSessionManager on the controller. Nothing
     * happens when no controller is attached.
     */
    private final View.OnClickListener deviceInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PlaybackContract.PlaybackView controller = getController();
            Logger.d(TAG, "Device info clicked - controller = " + controller);
            if(controller != null) {
                controller.showVideoPosition(VideoSessionManager.getInstance().getCurrentVideo(),
                        VideoSessionManager.getInstance().getCurrentPosition());
            }
        }
    };

    private final View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logger.d(TAG, "Close Button clicked");
            registerWithCardManager();
        }
    };

    /**
     * Each control forwards to a single controller method and does nothing when getController
     * returns null.
     */
    private PlayerControlsView.VideoControlButtonClickListener videoControlListener = new PlayerControlsView.VideoControlButtonClickListener() {
        @Override
        public void onPlay() {
            PlaybackContract.PlaybackView controller = getController();
            if(controller != null) {
                controller.showLoading();
            }
        }

        @Override
        public void onSeek(long newPosition) {
            PlaybackContract.PlaybackView controller = getController();
            if(controller != null) {
                controller.showPosition(newPosition);
            }
        }

        @Override
        public void onClosedCaptionsToggled(boolean isCaptionOn) {
            PlaybackContract.PlaybackView controller = getController();
            if(controller != null) {
                controller.setPlaying(isCaptionOn);
            }
        }

        @Override
        public void onAudioTrackSelection() {
            PlaybackContract.PlaybackView controller = getController();
            if(controller != null) {
                controller.showCompleted();
            }
        }

        @Override
        public void onPause() {
            PlaybackContract.PlaybackView controller = getController();
            if(controller != null) {
                controller.showBuffering();
            }
        }

        @Override
        public void onStop() {
            PlaybackContract.PlaybackView controller = getController();
            if(controller != null) {
                controller.showPlaybackError();
            }
        }
    };

    /**
     * Seek bar position changes go to controller.showPosition, the same method onSeek uses.
     */
    private VideoControlSeekBar.PositionChangeListener videoPositionListener = new VideoControlSeekBar.PositionChangeListener() {
        @Override
        public void onPositionChanged(long currentPosition) {
            PlaybackContract.PlaybackView controller = getController();
            if(controller != null) {
                controller.showPosition(currentPosition);
            }
        }
    };

    /**
     * Also called from onResume to bring the UI in line with the current video. Each layout is
     * null-checked because the layouts are bound only in onViewCreated.
     */
    @Override
    public void onPlayerReady() {
        VideoInfo videoInfo = VideoSessionManager.getInstance().getCurrentVideo();
        Logger.d(TAG, "updateUIForVideo current video = " + videoInfo + " body player layout = " + bodyLayout);
        if (videoInfo != null) {
            if (bodyLayout != null) {
                bodyLayout.loadImageUrl(videoInfo.getImageUrl());
            }
            if (footerLayout != null) {
                footerLayout.setTitle(videoInfo.getTitle());
                footerLayout.setSubTitle(videoInfo.getSubtitle());
            }
        } else {
            registerWithCardManager();
        }
    }

    @Override
    public void updateTime(long secondsCompleted, long secondsTotal) {

    }

    @Override
    public void updateDuration(long secondsCompleted, long secondsTotal) {

    }

    @Override
    public void onStatusMessage(VideoStatusMessage videoStatus) {
        // Null status messages are ignored; any other message goes only to the body layout.
        if (videoStatus != null ) {
            Logger.d(TAG, "updateStatus - imageURL " + videoStatus.getImageURL());
            if (bodyLayout != null) {
                bodyLayout.onVideoStatusMessage(videoStatus);
            }
        }

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {
        return layoutInflater.inflate(R.layout.vzb_fragment_player_card_v3, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d(TAG, "onDestroyView: unregistering receiver, context = " + getContext());
        unregisterInsetsReceiver();

    }

    /**
     * Requires the host activity to be a RemoteActivity with a support action bar; any other host
     * makes the cast throw ClassCastException.
     */
    @Override
    public void dismissActionBar() {
        ((RemoteActivity)getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onResume() {
        super.onResume();

        ((RemoteActivity)getActivity()).getSupportActionBar().hide();

        // Sync up the UI with the current video
        onPlayerReady();
        // The current device is read again on every resume and passed to all three layouts.
        Device instance = InstanceHolder.getInstance().getCurrentDevice();
        if (headerLayout != null) {
            headerLayout.setDevice(instance);
        }
        if (bodyLayout != null) {
            bodyLayout.setDevice(instance);
        }
        if (footerLayout != null) {
            footerLayout.setDevice(instance);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup listeners
        headerLayout = (HeaderPlayerLayout) view.findViewById(R.id.header_player_layout);
        // The header and body views are used as soon as they are looked up, so the inflated layout
        // must contain both ids.
        headerLayout.setOnCloseButtonClickListener(closeClickListener);
        headerLayout.setOnDeviceInfoClickListener(deviceInfoClickListener);

        bodyLayout = (BodyPlayerLayout) view.findViewById(R.id.body_player_layout);
        bodyLayout.setOnVideoControlButtonClickListener(videoControlListener);
        bodyLayout.setOnVideoPositionChangeListener(videoPositionListener);

        footerLayout = (FooterPlayerLayout) view.findViewById(R.id.footer_player_layout);

        rootView = view.findViewById(R.id.vzb_player_card);

        // Apply current insets
        applyCachedInsets();


        // Register receiver for insets changed event
        registerInsetsReceiver();
    }


    /**
     * Apply current insets immediately
     */
    private void applyCachedInsets() {
        // Does nothing until EdgeUtils holds insets; the receiver applies them later once a change
        // is broadcast.
        if (EdgeUtils.getInsets() != null) {
            Logger.d(TAG, "onViewCreated: Applying cached insets: " + EdgeUtils.getInsets());
            EdgeUtils.applyInsets(rootView, 0, 0, 0, 0, false, true, false, true, false);
        }
    }

    /**
     * Unregistering first means that a view recreated for the same fragment does not register the
     * receiver a second time. Registration uses rootView's context, while unregistration uses
     * getContext().
     */
    private void registerInsetsReceiver() {
        Logger.d(TAG, "onViewCreated: Unregistering receiver first");
        unregisterInsetsReceiver();

        Logger.d(TAG, "onViewCreated: Registering receiver for insets changed event");
        IntentFilter filter = new IntentFilter("tv.belsario.action.INSETS_CHANGED");

        LocalBroadcastManager.getInstance(rootView.getContext())
                .registerReceiver(insetsReceiver, filter);
    }

    /**
     * Needs the fragment to have a context; when getContext() returns null, nothing is
     * unregistered.
     */
    private void unregisterInsetsReceiver() {
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext())
                    .unregisterReceiver(insetsReceiver);
        }
    }

}
