/*
 * Shows a card for the current video, with its title, subtitle and image, plus player controls
 * whose events are forwarded to the controller. onViewCreated looks up the views, adds a status
 * overlay, wires the listeners and starts listening for an insets-changed broadcast. onResume
 * fills the card from the session manager and sets the current device. Status messages go to both
 * the controls and the overlay, and cached insets are reapplied whenever the broadcast arrives,
 * until onDestroyView unregisters the receiver.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import tv.belsario.R;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.ui.presentations.views.PlayerControlsStackView;
import tv.belsario.ui.presentations.views.PlayerControlsView;
import tv.belsario.ui.presentations.views.TitledImageView;
import tv.belsario.ui.presentations.views.VideoControlSeekBar;
import tv.belsario.utils.Logger;

public class PlayerCardFragmentV2 extends BaseFragment<PlaybackContract.PlaybackView> implements PlaybackContract.PlaybackPresenter {
    private static final String TAG = "PlayerCardFragmentV2";

    /**
     * These views stay null until onViewCreated runs; rootView is the card's inner view found by
     * id, not the view returned by onCreateView.
     */
    private PlayerControlsStackView playerControlsView;
    private TitledImageView titledImageView;
    private VideoStatusView imageLoader;
    private View rootView;

    /**
     * Asks the controller to show the current video and its position, both read from the session
     * manager at click time.
     */
    private View.OnClickListener deviceInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PlaybackContract.PlaybackView controller = getController();
            if (controller != null) {
                controller.showVideoPosition(
                        VideoSessionManager.getInstance().getCurrentVideo(),
                        VideoSessionManager.getInstance().getCurrentPosition());
            }
        }
    };

    /**
     * Each control event is forwarded to the controller as mapped here: the captions toggle goes
     * to setPlaying, audio track selection to showCompleted, pause to showBuffering and stop to
     * showPlaybackError. When there is no controller, the event is dropped.
     */
    private PlayerControlsView.VideoControlButtonClickListener videoControlListener =
            new PlayerControlsView.VideoControlButtonClickListener() {
                @Override
                public void onPlay() {
                    PlaybackContract.PlaybackView controller = getController();
                    if (controller != null) {
                        controller.showLoading();
                    }
                }
                @Override
                public void onSeek(long ms) {
                    PlaybackContract.PlaybackView controller = getController();
                    if (controller != null) {
                        controller.showPosition(ms);
                    }
                }
                @Override
                public void onClosedCaptionsToggled(boolean enabled) {
                    PlaybackContract.PlaybackView controller = getController();
                    if (controller != null) {
                        controller.setPlaying(enabled);
                    }
                }
                @Override
                public void onAudioTrackSelection() {
                    PlaybackContract.PlaybackView controller = getController();
                    if (controller != null) {
                        controller.showCompleted();
                    }
                }
                @Override
                public void onPause() {
                    PlaybackContract.PlaybackView controller = getController();
                    if (controller != null) {
                        controller.showBuffering();
                    }
                }
                @Override
                public void onStop() {
                    PlaybackContract.PlaybackView controller = getController();
                    if (controller != null) {
                        controller.showPlaybackError();
                    }
                }
            };

    /**
     * Seek bar moves are reported through showPosition, the same call that onSeek uses.
     */
    private VideoControlSeekBar.PositionChangeListener videoPositionListener =
            new VideoControlSeekBar.PositionChangeListener() {
                @Override
                public void onPositionChanged(long ms) {
                    PlaybackContract.PlaybackView controller = getController();
                    if (controller != null) {
                        controller.showPosition(ms);
                    }
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.vzb_fragment_player_card_v2, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d(TAG, "onDestroyView: unregistering receiver, context = "+getContext());
        // Unregistering here pairs with the registration in onViewCreated, so a destroyed view
        // stops receiving inset broadcasts.
        unregisterInsetsReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the card on every resume; playerControlsView is already set because
        // onViewCreated runs before onResume.
        this.onPlayerReady();
        playerControlsView.setDevice(InstanceHolder.getInstance().getCurrentDevice());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Create the image loader and set it as an overlay
        imageLoader = new VideoStatusView(getActivity());
        // Link image view and overlay
        titledImageView = (TitledImageView) view.findViewById(R.id.playerCard_titledImageView);
        titledImageView.addCenteredOverlay(imageLoader);
        // Add player controls and set event listeners
        playerControlsView = (PlayerControlsStackView) view.findViewById(R.id.playerCard_playerControlsStackView);
        playerControlsView.setOnDeviceInfoClickListener(deviceInfoClickListener);
        playerControlsView.setOnVideoControlButtonClickListener(videoControlListener);
        playerControlsView.setOnVideoPositionChangeListener(videoPositionListener);
        rootView = view.findViewById(R.id.vzb_player_card);
        // Cached insets are applied once now and then again on each broadcast, so insets cached
        // before this view existed still take effect.
        applyCachedInsets();
        registerInsetsReceiver();
    }

    @Override
    public void onPlayerReady() {
        VideoInfo videoInfo = VideoSessionManager.getInstance().getCurrentVideo();
        // Fills the card only when both a current video and the image view exist; otherwise
        // registerWithCardManager is called instead.
        if ((videoInfo != null) && (titledImageView != null)) {
            // Update the card with the current video info
            titledImageView.setTitle(videoInfo.getTitle());
            titledImageView.setSubTitle(videoInfo.getSubtitle());
            titledImageView.loadImage(videoInfo.getImageUrl());
        } else {
            this.registerWithCardManager();
        }
    }

    @Override
    public void onStatusMessage(final VideoStatusMessage statusMessage) {
        // A null message is ignored, and each target is updated only if its view has been created.
        if (statusMessage != null) {
            if (playerControlsView != null) {
                playerControlsView.onVideoStatusMessage(statusMessage);
            }
            if (imageLoader != null) {
                imageLoader.onVideoStatusMessage(statusMessage);
            }
        }
    }

    /**
     * These contract callbacks do nothing on this card.
     */
    @Override
    public void onStop2() {
    }

    @Override
    public void onPause2() {
    }

    @Override
    public void updateDuration(long durationMs, long positionMs) {

    }

    @Override
    public void updateTime(long durationMs, long positionMs) {

    }

    private void applyCachedInsets() {
        // Does nothing until insets have been cached; the margins are applied to rootView, so
        // rootView must be set first.
        if (EdgeUtils.getInsets() != null) {
            Logger.d(TAG, "onViewCreated: Applying cached insets: " + EdgeUtils.getInsets());
            // apply margins
            EdgeUtils.applyInsets(rootView, 0, 0, 0, 0,
                    false, true, false, true, true);
        }
    }

    private void registerInsetsReceiver() {
        Logger.d(TAG, "onViewCreated: Unregistering receiver first");
        // Unregistering first means a second onViewCreated for the same fragment does not register
        // the receiver twice.
        unregisterInsetsReceiver();
        Logger.d(TAG, "onViewCreated: Registering receiver for insets changed event");
        IntentFilter intentFilter = new IntentFilter("tv.belsario.action.INSETS_CHANGED");
        // LocalBroadcastManager.getInstance returns one manager per application, so registering
        // with the view's context and unregistering with getContext reach the same manager.
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(insetsReceiver, intentFilter);
    }

    private void unregisterInsetsReceiver() {
        // Without a context, for example when the fragment is detached, no unregistration is
        // attempted.
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(insetsReceiver);
        }
    }

    private final BroadcastReceiver insetsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(TAG, "onReceive: " + intent.getAction() + " - " + intent.getExtras() + " rootView: " + rootView);
            // With no rootView there is nothing to apply margins to, so the broadcast is only
            // logged.
            if (rootView == null) {
                Logger.w(TAG, "rootView is null");
                return;
            }
            applyCachedInsets();
        }
    };
}
