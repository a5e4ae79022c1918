/*
 * Drives a playback screen for video cast to a device and keeps a volatile playbackState in step
 * with what is shown. The presenter callbacks switch the UI between four layouts. updateTime shows
 * the ad layout (PAUSED_BY_AD), updateDuration the playing layout (PLAYING), onPause2 the loading
 * layout (LOADING), and onStop2 the user-paused layout (PAUSED_BY_USER). The lifecycle order
 * matters. onCreate makes a blank VideoInfo, onCreateView binds the views that every state method
 * needs, onViewCreated shows the default layout, and onResume resets the state to UNKNOWN and
 * loads the current video. Button taps, device taps and seek requests are forwarded to the
 * controller from getController, when there is one.
 */
package tv.belsario.repackaged;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tv.belsario.R;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.ui.presentations.views.BelsarioCompanionCardView;
import tv.belsario.ui.presentations.views.BelsarioImageView;
import tv.belsario.ui.presentations.views.BelsarioProgressSpinner;
import tv.belsario.ui.presentations.views.BelsarioVideoSeekBar;
import tv.belsario.utils.Logger;
import tv.belsario.utils.StringUtils;

public class PlayerFragment extends BaseFragment<PlaybackContract.PlaybackView> implements BelsarioVideoSeekBar.ProgressCallback, PlaybackContract.PlaybackPresenter {
    private static final String TAG = "x9";

    private Device castDevice;
    private ImageView posterView;
    private TextView titleTextView;
    private RelativeLayout loadingContainer;
    private ViewGroup adsContainer;
    private ImageView belsarioIconView;
    private BelsarioCompanionCardView companionCardView;
    private TextView adProgressTextView;
    private BelsarioProgressSpinner adProgressBar;
    private View backgroundTintView;
    private BelsarioImageView playButton, pauseButton, rewindButton, stopButton;
    private LinearLayout controllerGroup;
    /**
     * Starts as a blank VideoInfo from onCreate, so updateDuration can call isLive on it even when
     * onPlayerReady found no current video.
     */
    private VideoInfo videoInfo;

    private BelsarioVideoSeekBar seekBar;
    /**
     * Alpha levels: 0.45 dims the background tint, 0.6 marks faded or disabled controls, and 1.0
     * shows them in full.
     */
    private final float
        dimmedAlpha = 0.45f,
        fullAlpha = 1.0f,
        fadedAlpha = 0.6f;

    /**
     * Volatile so that a write on one thread is seen by the static getPlaybackState reader on
     * another.
     */
    private volatile PlaybackState playbackState;

    public PlayerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        castDevice = InstanceHolder.getInstance().getCurrentDevice();
        videoInfo = new VideoInfo();
        // The fragment instance is retained across configuration changes, so castDevice and
        // videoInfo survive them, while the views are bound again in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.vzb_fragment_player, container, false);

        // Bind views
        posterView = view.findViewById(R.id.vzb_player_posterView);
        titleTextView = view.findViewById(R.id.vzb_player_titleTextView);
        backgroundTintView = view.findViewById(R.id.vzb_player_backgroundTintView);
        backgroundTintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mode 1 is the live mode
                if (seekBar.getMode() != 1) {

                    // Tapping the background acts only in non-live mode and only while playing:
                    // collapsed controls are shown, and expanded ones are faded. In every other
                    // state the tap does nothing.
                    if (playbackState == PlaybackState.PLAYING && !seekBar.isExpanded()) {
                        seekBar.showControls();
                    } else if (playbackState == PlaybackState.PLAYING && seekBar.isExpanded()) {
                        seekBar.setControlsFaded(true);
                    }
                }
            }
        });
        belsarioIconView = view.findViewById(R.id.vzb_player_belsarioIconView);
        adsContainer = view.findViewById(R.id.vzb_player_adsContainer);
        adProgressTextView = view.findViewById(R.id.vzb_player_adProgressTextView);
        adProgressBar = view.findViewById(R.id.vzb_player_adProgressbar);
        companionCardView = view.findViewById(R.id.playerCard_companionBanner);
        loadingContainer = view.findViewById(R.id.vzb_player_loadingContainer);
        seekBar = view.findViewById(R.id.vzb_player_seekBar);
        seekBar.setCallback(this);

        controllerGroup = view.findViewById(R.id.vzb_player_controllerGroup);

        playButton = view.findViewById(R.id.vzb_player_playButton);
        pauseButton = view.findViewById(R.id.vzb_player_pauseButton);
        rewindButton = view.findViewById(R.id.vzb_player_rewindButton);
        stopButton = view.findViewById(R.id.vzb_player_stopButton);

        // All four control buttons share one listener, which tells them apart by view ID.
        for (View button : new View[] { playButton, pauseButton, stopButton, rewindButton }) {
            button.setHapticFeedbackEnabled(true);
            button.setOnClickListener(controlClickListener);
        }

        // Execute any other business logic
        if (castDevice != null) {
            TextView deviceFriendlyNameTextView = view.findViewById(R.id.vzb_player_deviceFriendlyNameTextView);
            deviceFriendlyNameTextView.setText(String.format(getString(R.string.vzb_player_device_details), castDevice.friendlyName));
            deviceFriendlyNameTextView.setOnClickListener(deviceClickListener);
        }

        TextView tapToChangeTextView = view.findViewById(R.id.vzb_player_tapToChangeTextView);
        tapToChangeTextView.setOnClickListener(deviceClickListener);

        ImageView castIconView = view.findViewById(R.id.vzb_player_castIconView);
        castIconView.setOnClickListener(deviceClickListener);

        // The cast icon is replaced only on tablets in landscape, with an icon chosen from the
        // secondary device.
        if(UiUtils.isTablet(getActivity()) && UiUtils.isLandscape(getActivity())){
            castIconView.setImageResource(UiUtils.getDeviceIcon(getSecondaryDevice()));
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before anything else, so the first updateTime or updateDuration after resuming
        // always switches to its layout.
        playbackState = PlaybackState.UNKNOWN;
        checkDeviceSelected();
        onPlayerReady();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Safe to run here because onCreateView has already bound every view that showDefaultState
        // touches.
        showDefaultState();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static PlaybackState getPlaybackState(PlayerFragment playerFragment) {
        return playerFragment.playbackState;
    }

    public static VideoInfo getVideoInfo(PlayerFragment playerFragment) {
        return playerFragment.videoInfo;
    }

    public static BelsarioVideoSeekBar getSeekBar(PlayerFragment playerFragment) {
        return playerFragment.seekBar;
    }

    private View.OnClickListener deviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logger.d(getLogTag(), "Showing device list");
            // Uses 0 when the seek bar is not bound. The current video and this position go to the
            // controller.
            long position = seekBar != null ? seekBar.seekBar.getProgress() : 0;
            PlaybackContract.PlaybackView controller = getController();
            if (controller != null) {
                controller.showVideoPosition(videoInfo, position);
            }
        }
    };

    public static void rewindStatic(PlayerFragment playerFragment) {
        playerFragment.rewind();
    }

    public static void playStatic(PlayerFragment playerFragment) {
        playerFragment.showPlayingState();
    }

    private View.OnClickListener controlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PlaybackContract.PlaybackView controller = getController();

            final int id = v.getId();

            // Play switches the local UI to the playing layout without changing playbackState,
            // then asks the controller to show loading. Pause applies the user-paused layout, then
            // asks for buffering. Stop only calls showPlaybackError. Every tap, even on an unknown
            // ID, gives haptic feedback.
            if (id == R.id.vzb_player_playButton) {
                playStatic(PlayerFragment.this);
                if (controller != null)
                    controller.showLoading();

            } else if (id == R.id.vzb_player_pauseButton) {
                onStop2();
                if (controller != null)
                    controller.showBuffering();

            } else if (id == R.id.vzb_player_stopButton) {
                if (controller != null)
                    controller.showPlaybackError();

            } else if (id == R.id.vzb_player_rewindButton) {
                rewindStatic(PlayerFragment.this);

            }
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    };

    private void seekTo(long positionMillis) {
        PlaybackContract.PlaybackView controller = getController();
        if (controller != null) {
            controller.showPosition(positionMillis);
        }
    }

    private void rewind() {
        if (seekBar != null) {
            // Steps back 30 seconds, clamped at zero. At a progress of 45000 the target is 15000,
            // and at a progress of 20000 it is max(-10000, 0) = 0.
            long pos = Math.max(seekBar.seekBar.getProgress() - 30000, 0);
            seekTo(pos);
            seekBar.showControls();
        }
    }


    /**
     * Hides the loading view and the play button, fades and locks the seek bar, and disables the
     * controls. Setting PAUSED_BY_AD last keeps updateTime from rerunning this on every tick of
     * the same ad.
     */
    private void showAdState() {
        backgroundTintView.setAlpha(dimmedAlpha);

        loadingContainer.setVisibility(View.GONE);
        adsContainer.setVisibility(View.VISIBLE);
        belsarioIconView.setVisibility(View.GONE);

        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
        seekBar.hideControls();
        seekBar.setAlpha(fadedAlpha);
        seekBar.setClickable(false);

        setViewsEnabled(controllerGroup, false);

        playbackState = PlaybackState.PAUSED_BY_AD;
    }


    @Override
    public void updateTime(long position, long duration) {

        if (playbackState != PlaybackState.PAUSED_BY_AD) {
            showAdState();
        }

        // A countdown is shown only for a sane position in (0, duration]. With duration 60000 and
        // position 15000, the bar is at 15000 of 60000 and the text reads "Ad" plus the display
        // text for 45000. A zero position, an unknown duration or a position past the end shows an
        // indeterminate bar and just "Ad".
        if (duration > 0 && position > 0 && position <= duration) {
            adProgressBar.setIndeterminate(false);
            adProgressBar.setSecondaryProgressAnimated((int) position, (int) duration);
            adProgressTextView.setText("Ad\n" + StringUtils.getDisplayTimeText((int) (duration - position)));
        } else {
            adProgressBar.setIndeterminate(true);
            adProgressTextView.setText("Ad");
        }

    }


    /**
     * Loading layout used before any status arrives. It nearly hides the seek bar at 0.1 alpha and
     * disables the controls, but leaves playbackState unchanged.
     */
    private void showDefaultState() {
        backgroundTintView.setAlpha(dimmedAlpha);

        loadingContainer.setVisibility(View.VISIBLE);
        adsContainer.setVisibility(View.GONE);
        belsarioIconView.setVisibility(View.GONE);

        seekBar.setControlsFaded(false);
        seekBar.setAlpha(0.1f);
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);

        setViewsEnabled(controllerGroup, false);
    }

    /**
     * Clears the tint and the companion card and enables the controls. It does not set
     * playbackState; updateDuration does that after calling it.
     */
    private void showPlayingState() {
        backgroundTintView.setAlpha(0);

        loadingContainer.setVisibility(View.GONE);
        adsContainer.setVisibility(View.GONE);
        belsarioIconView.setVisibility(View.GONE);

        companionCardView.clear();

        seekBar.setAlpha(fullAlpha);

        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);

        setViewsEnabled(controllerGroup, true);

    }

    private void checkDeviceSelected() {
        // Having no secondary device is handled by registering with the card manager.
        if (getSecondaryDevice() == null) {
            Logger.w(TAG, "Selected device is null, finishing...");
            registerWithCardManager();
        }

    }

    @Override
    public void onStatusMessage(VideoStatusMessage videoStatusMessage) {

    }

    @Override
    public void onPlayerReady() {
        // Reads the session's current video, not this fragment's field. The field is replaced with
        // a copy only when a video is found.
        VideoInfo videoInfo = VideoSessionManager.getInstance().getCurrentVideo();

        if (videoInfo != null) {
            Logger.d(TAG,"In SetPosterAndTitle - videoInfo = " + videoInfo.toString());
            final String imageUrl = videoInfo.getImageUrl();
            UiUtils.loadImageInto(posterView, imageUrl);

            // When the theme says player card images are not coloured, the poster is shown in
            // grayscale through a saturation of 0.
            if (!UiUtils.getThemeBoolean(getActivity(), R.attr.vzb_isPlayerCardImageColored)) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                posterView.setColorFilter(filter);
            }
            Logger.d(TAG,"Title = " + videoInfo.getTitle());

            titleTextView.setText(videoInfo.getTitle());

            // Mode 1 is live. It also turns off the background tap handling in onCreateView.
            seekBar.setMode(videoInfo.isLive() ? 1 : 0);
            this.videoInfo = videoInfo.copy();
        } else {
            Logger.w(TAG, "In SetPosterAndTitle - videoInfo is null, finishing...");
            // With no current video, registers with the card manager the same way as a missing
            // device does.
            registerWithCardManager();
        }
    }

    @Override
    public void updateDuration(long position, long duration) {

        Logger.d(TAG, "updatePlaybackStatus(): " + playbackState);

        // The playing layout is applied only on the change into PLAYING, not on every update.
        if(playbackState != PlaybackState.PLAYING) {
            showPlayingState();
        }

        // By operator precedence this reads (current video not null and live) or the stored
        // videoInfo is live. Either one being live selects live controls.
        if(VideoSessionManager.getInstance().getCurrentVideo() != null && VideoSessionManager.getInstance().getCurrentVideo().isLive() || videoInfo.isLive())
            showLiveControls();
        else {
            updateSeekBar(position, duration);
        }

        // Set after updateSeekBar on purpose, so that updateSeekBar still sees the previous state
        // and fades the controls on the first update after a change.
        playbackState = PlaybackState.PLAYING;
    }

    private void updateSeekBar(long position, long duration) {

        if(playbackState != PlaybackState.PLAYING)
            seekBar.setControlsFaded(true);
        seekBar.setMode(0);
        // Position and duration are narrowed to int for the seek bar.
        seekBar.updatePlayback((int) position, (int) duration);

    }

    /**
     * Walks the view tree depth-first and changes only leaf views. A disabled leaf is set to 0.6
     * alpha. The stop button is always skipped, so it keeps its enabled state and alpha.
     */
    private void setViewsEnabled(View view, boolean enabled) {

        if(view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewsEnabled(viewGroup.getChildAt(i), enabled);
            }
        } else {
            if(view.getId() == R.id.vzb_player_stopButton)
                return;
            view.setEnabled(enabled);
            view.setAlpha(enabled ? fullAlpha : fadedAlpha);
        }
    }

    @Override
    public void onPause2() {
        // Same look as the default layout, except that the seek bar controls are hidden instead of
        // faded. Records LOADING so the next updateDuration restores the playing layout.
        backgroundTintView.setAlpha(dimmedAlpha);

        loadingContainer.setVisibility(View.VISIBLE);
        adsContainer.setVisibility(View.GONE);
        belsarioIconView.setVisibility(View.GONE);

        seekBar.hideControls();

        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);

        setViewsEnabled(controllerGroup, false);
        playbackState = PlaybackState.LOADING;
    }

    @Override
    public void onStop2() {
        // Shows the icon and the play button. It does not disable the control group, so the other
        // controls stay usable while the user has paused.
        backgroundTintView.setAlpha(0);

        loadingContainer.setVisibility(View.GONE);
        adsContainer.setVisibility(View.GONE);
        belsarioIconView.setVisibility(View.VISIBLE);

        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        playbackState = PlaybackState.PAUSED_BY_USER;
    }


    @Override
    public void onSeekRequested(int seekPosition) {
        // Called by the seek bar, which was registered with setCallback(this) in onCreateView. The
        // int position widens to long for seekTo.
        seekTo(seekPosition);
    }

    private void showLiveControls() {
        seekBar.setMode(1);
        seekBar.setControlsFaded(false);
        // Only the rewind button is disabled for live video. The rest of the control group keeps
        // its current enabled state.
        setViewsEnabled(rewindButton, false);
    }

}
