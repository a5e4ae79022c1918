/*
 * A custom control bar that inflates a fixed layout holding one play/pause button and four slot
 * buttons, and binds the slots to controls listed in an array resource. The array is chosen from
 * whether the current device supports closed captions and whether it supports audio track
 * selection. Video status updates arrive through the VideoStatusListener callbacks; they rebind
 * the slots when the chosen array changes, then enable or disable the controls, swap the
 * play/pause icon and show or hide the caption and audio buttons. Button clicks are forwarded to a
 * single VideoControlButtonClickListener, and seek clicks compute their target from the most
 * recently received status.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;

import tv.belsario.R;
import tv.belsario.api.VideoTrackInfo;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.session.VideoStatus;
import tv.belsario.api.session.VideoStatusHelper;
import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.DeviceController;
import tv.belsario.repackaged.DeviceType;
import tv.belsario.repackaged.InstanceHolder;
import tv.belsario.repackaged.VideoInfo;
import tv.belsario.repackaged.VideoSessionManager;
import tv.belsario.repackaged.VideoStatusListener;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

/**
 * Construction must run in this order: inflate the layout, read the style attributes (which binds
 * the slots and disables every control), then show the pause icon; status callbacks later
 * re-enable controls depending on player state.
 */
public class PlayerControlsView extends FrameLayout implements VideoStatusListener
{
    private static final String TAG = "PlayerControlsView";

    /**
     * Used only by the rewind button; the forward button uses SEEK_STEP_MS, and both match the
     * 30-second button ids.
     */
    private static final long SKIP_STEP_MS = 30000;
    private static final long SEEK_STEP_MS = 30000;

    /**
     * Maps control ids to the slot buttons bound for the current array and is rebuilt on each
     * rebind; a control absent from the array has no entry, so the setters that look it up do
     * nothing.
     */
    private HashMap<Integer, BelsarioImageButton> buttonsById = new HashMap<Integer, BelsarioImageButton>();
    /**
     * Volatile so that click handlers read the latest status reference written by the status
     * callbacks; starts as an empty status so a seek before any update still has an object to
     * read.
     */
    private volatile VideoStatus videoStatus = new VideoStatus();
    private VideoControlButtonClickListener controlClickListener;
    /**
     * Last caption state applied through setClosedCaptions; the caption click handler flips it.
     */
    private boolean closedCaptionsEnabled;

    /**
     * Each holds a button array resource id read from the style, or -1 when that attribute was not
     * given, which makes resolveButtonArray fall back to the library default array.
     */
    private int defaultButtonArray;
    private int ccButtonArray;
    private int audioButtonArray;
    private int ccAndAudioButtonArray;
    // Button array currently applied; recomputed on every video status update to stay in
    // sync with the current device/video.
    private int currentButtonArray;

    private BelsarioImageButton firstButton;
    private BelsarioImageButton secondButton;
    private BelsarioImageButton playPauseButton;
    private BelsarioImageButton thirdButton;
    private BelsarioImageButton fourthButton;

    /**
     * A null drawable means the style supplied none and the library's own icon is loaded when the
     * button is bound.
     */
    private Drawable playDrawable;
    private Drawable pauseDrawable;
    private Drawable stopDrawable;
    private Drawable rewindDrawable;
    private Drawable fastForwardDrawable;
    private Drawable closedCaptionsDrawable;
    private Drawable audioDrawable;
    /**
     * When true, live content leaves the play/pause button disabled as well as the seek buttons;
     * see updatePlayPauseVisibility.
     */
    private boolean disablePlayPauseForLive;

    public PlayerControlsView(Context context)
    {
        this(context, null);
    }

    /**
     * Passes the library's style attribute so that a theme can supply button arrays and drawables
     * without XML attributes on the view.
     */
    public PlayerControlsView(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.vzb_playerControlsViewStyle);
    }

    /**
     * defStyleRes is always passed as 0, so defaults come only from attrs and the theme attribute.
     */
    public PlayerControlsView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs, defStyleAttr, 0);
    }

    private void initViews(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        LayoutInflater.from(context).inflate(R.layout.vzb_view_player_controls, this);
        firstButton = (BelsarioImageButton) findViewById(R.id.playerControls_button1);
        secondButton = (BelsarioImageButton) findViewById(R.id.playerControls_button2);
        playPauseButton = (BelsarioImageButton) findViewById(R.id.vzb_player_control_button_play_pause);
        thirdButton = (BelsarioImageButton) findViewById(R.id.playerControls_button3);
        fourthButton = (BelsarioImageButton) findViewById(R.id.playerControls_button4);

        // Must run after the buttons are looked up, because it binds the slots and changes their
        // state.
        readStyleAttributes(context, attrs, defStyleAttr, defStyleRes);

        // Starts by showing the pause icon wired to the pause handler.
        setPlaying(true);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBPlayerControlsView, defStyleAttr, defStyleRes);

        // Reset to -1 first so that any attribute missing from the TypedArray keeps the "not
        // provided" marker.
        defaultButtonArray = -1;
        ccButtonArray = -1;
        audioButtonArray = -1;
        ccAndAudioButtonArray = -1;
        // Walks only the indices that are actually set, so an unset drawable stays null and an
        // unset boolean stays false.
        final int indexCount = a.getIndexCount();
        for (int index = 0; index < indexCount; index++)
        {
            int attr = a.getIndex(index);
            if (R.styleable.VZBPlayerControlsView_vzb_playerControlButtons == attr)
            {
                defaultButtonArray = a.getResourceId(attr, -1);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_playerControlButtonsCCSupported == attr)
            {
                ccButtonArray = a.getResourceId(attr, -1);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_playerControlButtonsAudioSupported == attr)
            {
                audioButtonArray = a.getResourceId(attr, -1);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_playerControlButtonsCCAndAudioSupported == attr)
            {
                ccAndAudioButtonArray = a.getResourceId(attr, -1);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_playButtonDrawable == attr)
            {
                playDrawable = a.getDrawable(attr);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_pauseButtonDrawable == attr)
            {
                pauseDrawable = a.getDrawable(attr);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_stopButtonDrawable == attr)
            {
                stopDrawable = a.getDrawable(attr);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_rewindButtonDrawable == attr)
            {
                rewindDrawable = a.getDrawable(attr);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_fastForwardButtonDrawable == attr)
            {
                fastForwardDrawable = a.getDrawable(attr);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_closedCaptionsButtonDrawable == attr)
            {
                closedCaptionsDrawable = a.getDrawable(attr);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_audioButtonDrawable == attr)
            {
                audioDrawable = a.getDrawable(attr);
            }
            else if (R.styleable.VZBPlayerControlsView_vzb_disablePlayPauseButtonForLive == attr)
            {
                disablePlayPauseForLive = a.getBoolean(attr, false);
            }
        }
        // Recycled before any button setup, since all needed values have already been copied into
        // fields.
        a.recycle();

        // Resolve the button array for the current device/video capabilities.
        refreshButtonArray();
        // Bound controls start disabled: captions, audio, both seek buttons and play/pause; status
        // updates enable them later.
        setClosedCaptionsButtonVisible(false);
        setAudioButtonVisible(false);
        setControlsVisible(false);

        // update content description after setting resource array
        updateButtonDescriptions();
    }

    /**
     * Picks the button array resource id based on device + current-video
     * capabilities (CC / audio). Falls back to the library default when the
     * matching button array was not provided.
     *
     * @param videoStatusMessage nullable; currently unused.
     */
    private int resolveButtonArray(VideoStatusMessage videoStatusMessage)
    {

        // Either a missing current device or a missing controller makes the caption check false
        // rather than throwing.
        Device device = InstanceHolder.getInstance().getCurrentDevice();
        DeviceType deviceType = device != null ? device.getType() : null;
        DeviceController deviceController = device != null ? device.deviceData : null;

        // CC button available when the controller reports secure and the device supports CC
        boolean isCCAvailable = deviceType != null
                && deviceController != null
                && deviceController.isSecure()
                && deviceType.getConfig().isCCEnabled();

        VideoInfo videoInfo = VideoSessionManager.getInstance().getCurrentVideo();
        // The live flag is passed to the device configuration, which decides whether audio tracks
        // are offered for that kind of video.
        boolean isLiveVideo = videoInfo != null && videoInfo.isLive();
        boolean isAudioTrackAvailable = deviceType != null
                && deviceType.getConfig().isAudioTrackEnabled(isLiveVideo);

        // For example, captions available and audio not selects ccButtonArray; if that style
        // attribute was absent it is -1 and the library default array is returned instead.
        final int buttonArrayID = isCCAvailable
                ? isAudioTrackAvailable ? ccAndAudioButtonArray : ccButtonArray
                : isAudioTrackAvailable ? audioButtonArray : defaultButtonArray;

        // The result is never -1, so callers always receive a loadable array id.
        return buttonArrayID != -1 ? buttonArrayID : R.array.belsario_player_control_buttons_default;
    }

    /**
     * Recomputes the button array and rebuilds the controls if it changed.
     * Called after reading the style attributes and on every video status update.
     */
    private void refreshButtonArray()
    {
        final int newButtonArray = resolveButtonArray(null);
        // currentButtonArray starts at 0, and Android resource ids are never 0, so the first call
        // always binds the slots; later calls rebind only when the capability-based choice
        // changes.
        if (newButtonArray != currentButtonArray)
        {
            currentButtonArray = newButtonArray;
            setupButtonsFromResourceArray(currentButtonArray);
            updateButtonDescriptions();
        }
    }

    /**
     * Sets accessibility text only for forward, rewind and stop; captions get theirs from
     * setClosedCaptions, play/pause from setPlaying, and other ids are left untouched here.
     */
    private void updateButtonDescriptions()
    {
        for (Integer id : buttonsById.keySet())
        {
            BelsarioImageButton btn = buttonsById.get(id);
            int descriptionId;
            if (R.id.vzb_player_control_button_forward_30_seconds == id)
            {
                descriptionId = R.string.vzb_accessibility_forward_30_seconds;
            }
            else if (R.id.vzb_player_control_button_rewind_30_seconds == id)
            {
                descriptionId = R.string.vzb_accessibility_rewind_30_seconds;
            }
            else if (R.id.vzb_player_control_button_stop == id)
            {
                descriptionId = R.string.vzb_accessibility_stop;
            }
            else
            {
                continue;
            }
            btn.setContentDescription(getResources().getString(descriptionId));
        }
    }

    /**
     * Enables or disables the caption button through setEnabledAnimated; does nothing when the
     * current array has no caption button.
     */
    public void setClosedCaptionsButtonVisible(boolean visible)
    {
        BelsarioImageButton btn = buttonsById.get(R.id.vzb_player_control_button_closed_captions);
        if (btn != null)
        {
            btn.setEnabledAnimated(visible, 0);
        }
    }

    /**
     * Interface definition for a callback to be invoked when a control button is clicked.
     */
    public interface VideoControlButtonClickListener
    {
        public void onPlay();

        public void onSeek(long position);

        public void onAudioTrackSelection();

        public void onPause();

        public void onClosedCaptionsToggled(boolean enabled);

        public void onStop();
    }

    /**
     * Only one listener is held, and a new call replaces the old one; passing null makes clicks
     * update local state only.
     */
    public void setOnVideoControlButtonClickListener(VideoControlButtonClickListener listener)
    {
        this.controlClickListener = listener;
    }

    /**
     * Actions to take when a control button is clicked. Seek actions use the
     * videoStatus to compute the new position.
     */
    private View.OnClickListener rewindClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            VideoControlButtonClickListener listener = PlayerControlsView.this.controlClickListener;
            if (listener != null)
            {
                // Clamped at zero: at position 20000 ms a rewind requests max(0, -10000) = 0.
                listener.onSeek(Math.max(0, videoStatus.getStreamPosition() - SKIP_STEP_MS));
            }
        }
    };

    private View.OnClickListener forwardClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            VideoControlButtonClickListener listener = PlayerControlsView.this.controlClickListener;
            if (listener != null)
            {
                // Capped at the stream duration: at 100000 ms of a 110000 ms stream, min(130000,
                // 110000) requests 110000.
                listener.onSeek(Math.min(videoStatus.getStreamPosition() + SEEK_STEP_MS,
                        videoStatus.getStreamDuration()));
            }
        }
    };

    private View.OnClickListener pauseClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            VideoControlButtonClickListener listener = PlayerControlsView.this.controlClickListener;
            if (listener != null)
            {
                listener.onPause();
            }
            // The icon swap happens whether or not a listener is set, and it also rewires the
            // button to the play handler.
            setPlaying(false);
        }
    };

    private View.OnClickListener playClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            VideoControlButtonClickListener listener = PlayerControlsView.this.controlClickListener;
            if (listener != null)
            {
                listener.onPlay();
            }
            // Switches back to the pause icon and pause handler, so the single button alternates
            // between the two handlers.
            setPlaying(true);
        }
    };

    private View.OnClickListener stopClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            VideoControlButtonClickListener listener = PlayerControlsView.this.controlClickListener;
            if (listener != null)
            {
                listener.onStop();
            }
        }
    };

    private View.OnClickListener closedCaptionsClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            // The state is flipped first so that the listener receives the new value: with
            // captions off, a click applies true and reports true.
            setClosedCaptions(!closedCaptionsEnabled);
            VideoControlButtonClickListener listener = PlayerControlsView.this.controlClickListener;
            if (listener != null)
            {
                listener.onClosedCaptionsToggled(closedCaptionsEnabled);
            }
        }
    };

    private View.OnClickListener audioClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            VideoControlButtonClickListener listener = PlayerControlsView.this.controlClickListener;
            if (listener != null)
            {
                listener.onAudioTrackSelection();
            }
        }
    };


    /**
     * The flag is stored even when no caption button is bound; the button, if present, gets its
     * checked state and accessibility text describing the action the next tap performs.
     */
    public void setClosedCaptions(boolean on)
    {
        closedCaptionsEnabled = on;
        BelsarioImageButton btn = buttonsById.get(R.id.vzb_player_control_button_closed_captions);
        if (btn != null)
        {
            btn.setChecked(on);
            btn.setContentDescription(getResources().getString(
                    on ? R.string.vzb_accessibility_disable_closed_captions
                            : R.string.vzb_accessibility_enable_closed_captions));
        }
    }

    /**
     * Enables or disables the audio track button; does nothing when the current array has no audio
     * button.
     */
    public void setAudioButtonVisible(boolean visible)
    {
        BelsarioImageButton btn = buttonsById.get(R.id.vzb_player_control_button_audio_track_selection);
        if (btn != null)
        {
            btn.setEnabledAnimated(visible, 0);
        }
    }

    /**
     * Resolves a button array resource into the ordered list of view ids (missing entries
     * become the empty id), so the caller can map ids to the four fixed buttons by index.
     */
    private int[] getButtonIds(int buttonArray) {
        final int[] ids;
        // In the layout editor a fixed four-entry preview is returned, so no runtime context is
        // needed.
        if (isInEditMode()) {
            ids = new int[] {
                    R.id.vzb_player_control_button_empty,
                    R.id.vzb_player_control_button_rewind_30_seconds,
                    R.id.vzb_player_control_button_stop,
                    R.id.vzb_player_control_button_empty,
            };
        } else {
            final TypedArray buttonIds;
            try {
                // Reads the array from the library's shared context first; any exception causes a
                // fallback to this view's own context resources.
                buttonIds = BelsarioContext.getInstance().getContext().getResources().obtainTypedArray(buttonArray);
            } catch (Exception e) {
                // App didn't bundle its own resources for the requested array, so fall
                // back to the Belsario SDK's copy.
                Logger.w(TAG, "Button array not specified in application's resources, defaulting to Belsario SDK's resources");
                TypedArray sdkArray = this.getContext().getResources().obtainTypedArray(buttonArray);
                ids = new int[sdkArray.length()];
                for (int i = 0; i < sdkArray.length(); ++i) {
                    // Entries that are not resource references become the empty id, which hides
                    // that slot.
                    ids[i] = sdkArray.getResourceId(i, R.id.vzb_player_control_button_empty);
                }
                sdkArray.recycle();
                return ids;
            }
            ids = new int[buttonIds.length()];
            for (int i = 0; i < buttonIds.length(); ++i) {
                int resourceId = buttonIds.getResourceId(i, R.id.vzb_player_control_button_empty);
                ids[i] = resourceId;
            }
            buttonIds.recycle();
        }
        return ids;
    }

    private void setupButtonsFromResourceArray(int buttonResourceId) {
        final int[] buttonIds;
        // resolveButtonArray never returns -1, so this branch covers direct callers that pass the
        // marker.
        if (buttonResourceId == -1) {
            buttonIds = getButtonIds(R.array.belsario_player_control_buttons_default);
        } else {
            buttonIds = getButtonIds(buttonResourceId);
        }

        // There are only four fixed button views in the layout, so bind them by index to the
        // first four entries of whatever button array was supplied.
        final BelsarioImageButton[] buttons = new BelsarioImageButton[] {
                firstButton, secondButton, thirdButton, fourthButton };

        // Cleared before rebinding, so lookups by id only find buttons bound by the current array.
        buttonsById.clear();

        // Extra array entries beyond four are ignored, and if the array is shorter the remaining
        // slots keep their previous state.
        for (int i = 0; i < buttons.length && i < buttonIds.length; i++) {
            final int buttonId = buttonIds[i];
            final BelsarioImageButton btn = buttons[i];

            final View.OnClickListener clickListener;
            final Drawable drawable;

            // An empty entry hides the slot and drops its icon and click handler, so a hidden slot
            // cannot react to input.
            if (R.id.vzb_player_control_button_empty == buttonId) {
                btn.setVisibility(View.GONE);
                btn.setImageDrawable(null);
                btn.setOnClickListener(null);
                continue;
            } else if (R.id.vzb_player_control_button_forward_30_seconds == buttonId) {
                buttonsById.put(R.id.vzb_player_control_button_forward_30_seconds, btn);
                // A style drawable takes precedence; otherwise the library icon is loaded on each
                // rebind.
                drawable = fastForwardDrawable != null ? fastForwardDrawable :
                            androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_ffwd);
                clickListener = forwardClickListener;
            } else if (R.id.vzb_player_control_button_rewind_30_seconds == buttonId) {
                buttonsById.put(R.id.vzb_player_control_button_rewind_30_seconds, btn);
                btn.setId(R.id.vzb_player_control_button_rewind_30_seconds);
                drawable = rewindDrawable != null ? rewindDrawable :
                        androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_rewind);
                clickListener = rewindClickListener;
            } else if (R.id.vzb_player_control_button_stop == buttonId) {
                buttonsById.put(R.id.vzb_player_control_button_stop, btn);
                btn.setId(R.id.vzb_player_control_button_stop);
                drawable = stopDrawable != null ? stopDrawable :
                        androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_stop);
                clickListener = stopClickListener;
            } else if (R.id.vzb_player_control_button_closed_captions == buttonId) {
                buttonsById.put(R.id.vzb_player_control_button_closed_captions, btn);
                btn.setId(R.id.vzb_player_control_button_closed_captions);
                drawable = closedCaptionsDrawable != null ? closedCaptionsDrawable :
                        androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_closed_captions);
                clickListener = closedCaptionsClickListener;
            } else if (R.id.vzb_player_control_button_audio_track_selection == buttonId) {
                buttonsById.put(R.id.vzb_player_control_button_audio_track_selection, btn);
                btn.setId(R.id.vzb_player_control_button_audio_track_selection);
                drawable = audioDrawable != null ? audioDrawable :
                        androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_audio);
                clickListener = audioClickListener;
            } else {
                // Not a known control button id; leave this slot unchanged.
                continue;
            }

            // Applied only for recognised controls, because the empty and unknown cases skip these
            // lines.
            btn.setOnClickListener(clickListener);
            btn.setImageDrawable(drawable);
            btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps icon, click handler and accessibility text together so that the three always describe
     * the same action.
     */
    public void setPlaying(boolean playing)
    {
        if (playing)
        {
            playPauseButton.setImageDrawable(pauseDrawable != null ? pauseDrawable :
                    androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_pause));
            playPauseButton.setOnClickListener(pauseClickListener);
            playPauseButton.setContentDescription(getResources().getString(
                    R.string.vzb_accessibility_pause));

        }
        else
        {
            playPauseButton.setImageDrawable(playDrawable != null ? playDrawable :
                    androidx.core.content.ContextCompat.getDrawable(getContext(),R.drawable.vzb_ic_play));
            playPauseButton.setOnClickListener(playClickListener);
            playPauseButton.setContentDescription(getResources().getString(
                    R.string.vzb_accessibility_play));
        }
    }

    /**
     * Used for live content: disables the seek buttons and play/pause, then re-enables play/pause
     * unless the style set disablePlayPauseForLive.
     */
    private void updatePlayPauseVisibility() {
        setControlsVisible(false);
        playPauseButton.setEnabledAnimated(!disablePlayPauseForLive, 0);
    }

    /**
     * The seek buttons are checked for presence because an array may omit them; the play/pause
     * button always exists in the layout.
     */
    private void setControlsVisible(boolean visible) {
        if (buttonsById.containsKey(R.id.vzb_player_control_button_rewind_30_seconds))
                buttonsById.get(R.id.vzb_player_control_button_rewind_30_seconds).setEnabledAnimated(visible, 0);
        if (buttonsById.containsKey(R.id.vzb_player_control_button_forward_30_seconds))
                buttonsById.get(R.id.vzb_player_control_button_forward_30_seconds).setEnabledAnimated(visible, 0);
        playPauseButton.setEnabledAnimated(visible, 0);
    }

    @Override
    public void onVideoStatusMessage(VideoStatusMessage message) {
        if (message == null) {
            return;
        }

        // The message is merged into the previous status, so fields the helper does not take from
        // the message come from earlier updates before the shared handling runs.
        this.videoStatus = VideoStatusHelper.toVideoStatus(message, this.videoStatus);
        onVideoStatus(this.videoStatus);
    }

    @Override
    public void onVideoStatus(VideoStatus videoStatus)
    {
        if (videoStatus == null)
        {
            return;
        }
        // Stored before anything else so that seek clicks immediately use the new position and
        // duration.
        this.videoStatus = videoStatus;

        // Keep the button array in sync with the current device/video capabilities.
        refreshButtonArray();

        // Player state 3 with no ad enables the controls and shows the play icon; an ad or state 5
        // disables them and returns early; any other state enables them and shows the pause icon.
        if (!videoStatus.isAdPlaying() && videoStatus.getPlayerState() == 3)
        {
            // Content not playing: enable the controls and offer the play button.
            setControlsVisible(true);
            setPlaying(false);
        }
        else if (videoStatus.isAdPlaying() || videoStatus.getPlayerState() == 5)
        {
            // Ad playing or state 5: disable the controls and skip the track/live handling.
            setControlsVisible(false);
            setClosedCaptionsButtonVisible(false);
            setAudioButtonVisible(false);
            return;
        }
        else
        {
            setControlsVisible(true);
            setPlaying(true);
        }

        // Reached only when no ad is playing and the state is not 5; the audio button is enabled
        // whenever the array contains it.
        setAudioButtonVisible(true);
        VideoTrackStatus videoTrackStatus = videoStatus.getVideoTrackStatus();
        if (null != videoTrackStatus)
        {
            List<VideoTrackInfo> tracks = videoTrackStatus.getAvailableTracks();
            boolean hasAvailableTracks = (null != tracks) && !tracks.isEmpty();
            // Captions are offered only when the track list is non-null and non-empty, and marked
            // on when a current track is set; without a track status the caption button keeps its
            // previous state.
            setClosedCaptionsButtonVisible(hasAvailableTracks);
            setClosedCaptions(videoTrackStatus.getCurrentTrack() != null);
        }

        // Live detection accepts either the session's current video or the status flag, and for
        // live content it overrides the enabling done above.
        if ((VideoSessionManager.getInstance().getCurrentVideo() != null
                && VideoSessionManager.getInstance().getCurrentVideo().isLive())
                || videoStatus.isStreamLive()) {
            updatePlayPauseVisibility();
        }
    }

}
