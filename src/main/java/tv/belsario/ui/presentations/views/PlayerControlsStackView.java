/*
 * Builds a vertical, centered stack of player widgets whose makeup and order come from an id array
 * named by the vzb_widgetOrder attribute. applyAttributes finds that attribute and calls
 * addWidgets, which reads the array and, for each known id, creates and appends one widget: the
 * device info view, playback buttons, video seek bar, audio seek bar, or an empty spacer. The
 * widget fields stay null for any widget the array leaves out, so every setter and status callback
 * checks for null first. Video status updates from VideoStatusListener go to the playback buttons
 * and the video seek bar.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import tv.belsario.R;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.session.VideoStatus;
import tv.belsario.repackaged.AttributeResolver;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.VideoStatusListener;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

public class PlayerControlsStackView extends LinearLayout implements VideoStatusListener {

    private static final String LOG_TAG = "PlayerControlsStackView";

    //----------------------------
    // Component Objects
    //----------------------------
    public DeviceInfoView deviceInfoView;
    private PlayerControlsView playbackButtonsView;
    private VideoControlSeekBar videoSeekBar;
    private AudioControlSeekBar audioSeekBar;

    //--------------------
    // Constructors
    //--------------------
    public PlayerControlsStackView(Context context) {
        this(context, null);
    }

    public PlayerControlsStackView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_playerControlsStackViewStyle);
    }

    public PlayerControlsStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr, 0);
    }

    /**
     * This constructor also applies the given default style resource when initializing.
     */
    public PlayerControlsStackView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // The given default style resource goes both to the superclass and to initialize, so
        // obtainStyledAttributes can fall back to it as well.
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs, defStyleAttr, defStyleRes);
    }

    //------------------------------------------
    //
    // View Building Methods
    //
    //------------------------------------------
    private void addSpacer() {
        View view = new View(getContext());
        // Height 0 with weight 1 makes the spacer share leftover vertical space equally with the
        // other weighted widgets.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                1f);

        addView(view, layoutParams);
    }

    private void addPlaybackButtons(int id) {
        playbackButtonsView = new PlayerControlsView(getContext());
        playbackButtonsView.setId(id);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(playbackButtonsView, layoutParams);
    }

    private void addVideoSeekBar(int id) {
        videoSeekBar = new VideoControlSeekBar(getContext());
        videoSeekBar.setId(id);
        // The seek bars and the device info view also use weight 1. For example, with playback
        // buttons, a video seek bar and an audio seek bar, the buttons keep their wrapped height
        // and the two seek bars split the remaining height evenly.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
        addView(videoSeekBar, layoutParams);
    }

    private void addAudioSeekBar(int id) {
        audioSeekBar = new AudioControlSeekBar(getContext());
        audioSeekBar.setId(id);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
        addView(audioSeekBar, layoutParams);
    }

    private void addDeviceInfoView(int id, AttributeSet attrs, int defStyleAttr) {

        int deviceInfoViewStyleId = AttributeResolver.resolveResourceId(R.styleable.VZBPlayerControlsStackView_vzb_deviceInfoViewStyle, getContext(), attrs, R.styleable.VZBPlayerControlsStackView, defStyleAttr);
        // The device info view gets its style through a ContextThemeWrapper around the resolved
        // style id, not through XML attributes.
        deviceInfoView = new DeviceInfoView(new ContextThemeWrapper(getContext(), deviceInfoViewStyleId), null, 0);
        deviceInfoView.setId(id);
        LayoutParams aLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f);
        addView(deviceInfoView, aLayoutParams);

    }

    private void addWidgets(int arrResourceId, AttributeSet attrs, int defStyleAttr) {

        int[] widgetIds;
        // The layout editor gets a fixed order of device info, playback buttons, video seek bar
        // and audio seek bar, because the resource lookup below goes through BelsarioContext.
        if (isInEditMode()) {
            widgetIds = new int[] {R.id.vzb_player_control_device_details, R.id.vzb_player_control_playback_buttons, R.id.vzb_player_control_video_seek_bar, R.id.vzb_player_control_audio_seek_bar};
        } else {
            TypedArray typedArray;
            try {
                // The array is first looked up in the resources of the context held by
                // BelsarioContext. If that throws, the view's own context resources are used
                // instead, with the same id.
                typedArray = BelsarioContext.getInstance().getContext().getResources().obtainTypedArray(arrResourceId);
            } catch (Exception e) {
                Logger.w(LOG_TAG, "Widget array not specified in application's resources, defaulting to Belsario SDK's resources");
                typedArray = getContext().getResources().obtainTypedArray(arrResourceId);  // Use Belsario SDK's resources
            }

            int size = typedArray.length();
            widgetIds = new int[size];
            for (int i = 0; i < size; i++) {
                // Entries that do not resolve to a resource id become android.R.id.empty. That
                // matches none of the branches below, so those entries are skipped.
                widgetIds[i] = typedArray.getResourceId(i, android.R.id.empty);
            }

            typedArray.recycle();
        }

        // Widgets are appended in array order. For example, [device details, empty, playback
        // buttons] gives device info, a spacer, then buttons. Unknown ids are ignored. A repeated
        // id adds another widget and moves the field to the newest one.
        for (int widgetId : widgetIds) {
            if (R.id.vzb_player_control_device_details == widgetId) {
                addDeviceInfoView(widgetId, attrs, defStyleAttr);
            }
            else if (R.id.vzb_player_control_playback_buttons == widgetId) {
                addPlaybackButtons(widgetId);
            }
            else if (R.id.vzb_player_control_video_seek_bar == widgetId) {
                addVideoSeekBar(widgetId);
            }
            else if (R.id.vzb_player_control_audio_seek_bar == widgetId) {
                addAudioSeekBar(widgetId);
            }
            else if (R.id.vzb_player_control_empty == widgetId) {
                addSpacer();
            }
        }
    }

    //------------------------------------------
    //
    // ViewHelper methods
    //
    //------------------------------------------
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        // Main layout
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        applyAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBPlayerControlsStackView, defStyleAttr, defStyleRes);
        for (int i = 0, n = a.getIndexCount(); i < n; i++) {
            int attr = a.getIndex(i);
            // getIndexCount only lists attributes that have a value, so no widgets are built at
            // all when vzb_widgetOrder is set nowhere.
            if (R.styleable.VZBPlayerControlsStackView_vzb_widgetOrder == attr) {
                // The default array is used only when the attribute has a value that is not a
                // resource reference.
                int arrResourceId = a.getResourceId(attr, R.array.belsario_player_control_widgets_default);
                addWidgets(arrResourceId, attrs, defStyleAttr);
            }
        }
        a.recycle();

        isInEditMode();
    }

    //------------------------------------------
    //
    // Getters and Setters
    //
    //------------------------------------------
    public PlayerControlsView getPlaybackControlsView() {
        return playbackButtonsView;
    }

    public VideoControlSeekBar getVideoControlSeekBar() {
        return videoSeekBar;
    }

    public AudioControlSeekBar getAudioControlSeekBar() {
        return audioSeekBar;
    }

    public void setDevice(Device device) {
        // A null device is ignored. Each child that exists gets the device, and the audio seek bar
        // is made visible once it has a controller.
        if (device != null) {
            if (deviceInfoView != null) {
                deviceInfoView.setDevice(device);
            }
            if (audioSeekBar != null) {
                audioSeekBar.setDeviceController(device.deviceData);
                audioSeekBar.setVisibility(VISIBLE);
            }
        }
    }

    public void setOnDeviceInfoClickListener(View.OnClickListener listener) {
        if (deviceInfoView != null) {
            deviceInfoView.setOnClickListener(listener);
        }
    }

    public void setOnVideoControlButtonClickListener(PlayerControlsView.VideoControlButtonClickListener listener) {
        if (playbackButtonsView != null) {
            playbackButtonsView.setOnVideoControlButtonClickListener(listener);
        }
    }

    public void setOnVideoPositionChangeListener(VideoControlSeekBar.PositionChangeListener listener) {
        if (videoSeekBar != null) {
            videoSeekBar.setOnVideoPositionChangeListener(listener);
        }
    }

    @Override
    public void onVideoStatus(VideoStatus videoStatus) {
        // Null statuses are dropped. The audio seek bar and the device info view get no video
        // status.
        if (videoStatus != null) {
            if (playbackButtonsView != null) {
                playbackButtonsView.onVideoStatus(videoStatus);
            }
            if (videoSeekBar != null) {
                videoSeekBar.onVideoStatus(videoStatus);
            }
        }
    }

    @Override
    public void onVideoStatusMessage(VideoStatusMessage videoStatusMessage) {
        // This uses the same routing and null handling as onVideoStatus, but for status messages.
        if (videoStatusMessage != null) {
            if (playbackButtonsView != null) {
                playbackButtonsView.onVideoStatusMessage(videoStatusMessage);
            }
            if (videoSeekBar != null) {
                videoSeekBar.onVideoStatusMessage(videoStatusMessage);
            }
        }
    }
}
