/*
 * Shows playback progress as a seek bar with position, duration and live labels around it, and
 * reports the position the user picks. Construction inflates the layout, attaches the seek bar
 * listener and positions the labels according to a style attribute. Status updates arrive either
 * through onVideoStatusMessage, which merges each message into the held VideoStatus, or directly
 * through onVideoStatus. Both paths end by redrawing the labels and progress for on-demand, live,
 * or live-with-DVR playback. The tracking flag is shared by the seek bar listener and the status
 * path: it is set while the user drags, so incoming updates do not overwrite the drag. When the
 * drag ends, the registered PositionChangeListener gets the final progress.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import tv.belsario.R;
import tv.belsario.api.session.VideoStatus;
import tv.belsario.api.session.VideoStatusHelper;
import tv.belsario.repackaged.VideoSessionManager;
import tv.belsario.repackaged.VideoStatusListener;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.StringUtils;

public class VideoControlSeekBar extends RelativeLayout implements VideoStatusListener {

    private static final String TAG = "VideoControlSeekBar";

    /**
     * Values of the vzb_textAlignment style attribute that setAlignment switches on; any other
     * value leaves all four children with no positioning rules at all.
     */
    private final static int ALIGN_LEFT = 0;
    private final static int ALIGN_CENTER = 1;
    private final static int ALIGN_RIGHT = 2;

    // Reference to the position label
    private BelsarioTextView positionLabel;
    private BelsarioTextView durationLabel;
    private BelsarioTextView liveStreamLabel;

    /**
     * Held status that is passed to VideoStatusHelper with each message and then replaced by the
     * object it returns.
     */
    private VideoStatus videoStatus = new VideoStatus();

    private BelsarioSeekBar seekBar;

    /**
     * True between touch start and touch stop on the seek bar; while it is true, status updates
     * leave the position label and progress alone.
     */
    private boolean tracking;
    /**
     * live and dvrSupported are recomputed on every non-ad status and decide which of the three
     * display modes onVideoStatus uses.
     */
    private boolean live;
    private boolean dvrSupported;

    public interface PositionChangeListener {
        public void onPositionChanged(long position);
    }

    /**
     * Receives the seek bar progress when a drag ends; if it is null, a drag only changes the
     * position label.
     */
    private PositionChangeListener positionChangeListener;

    public VideoControlSeekBar(Context context) {
        this(context, null);
    }

    public VideoControlSeekBar(Context context, AttributeSet attrs) {
        // Falls back to the theme's vzb_videoControlSeekBarStyle, so a theme can style every
        // instance.
        this(context, attrs, R.attr.vzb_videoControlSeekBarStyle);
    }

    public VideoControlSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr, 0);

    }

    public VideoControlSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Order matters: the children must be found before readStyleAttributes runs, because
     * setAlignment reads their ids and replaces their layout params.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        LayoutInflater.from(context)
                .inflate(R.layout.vzb_view_video_seekbar, this);

        positionLabel = findViewById(R.id.videoSeekBar_positionLabel);
        durationLabel = findViewById(R.id.videoSeekBar_durationLabel);
        liveStreamLabel = findViewById(R.id.videoSeekBar_liveStreamLabel);

        seekBar = findViewById(R.id.videoSeekBar_seekBar);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        // Placeholder text until the first status arrives.
        positionLabel.setText("00:00");
        durationLabel.setText("00:00");

        // Only in the layout editor preview does the bar get this fixed thickness and these
        // colours.
        if (isInEditMode()) {
            seekBar.applyBarStyle(20f, Color.parseColor("#0C000000"), 20f, Color.parseColor("#C048C6"));
        }

        readStyleAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs,
                                     int defStyle, int defStyleAttr) {

        int textAlignment = ALIGN_LEFT;

        final TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(
                        attrs, R.styleable.VZBVideoControlSeekBar, defStyle, defStyleAttr);

        // Read the text alignment
        int indexCount = typedArray.getIndexCount();
        // Scans only the attributes that were actually set; if vzb_textAlignment is absent,
        // ALIGN_LEFT is kept.
        for (int i = 0; i < indexCount; i++) {
            int resId = typedArray.getIndex(i);
            if (R.styleable.VZBVideoControlSeekBar_vzb_textAlignment == resId) {
                textAlignment = typedArray.getInt(resId, ALIGN_LEFT);
            }
        }

        setAlignment(textAlignment);

        // The TypedArray must be recycled once read; setAlignment does not use it.
        typedArray.recycle();
    }

    /**
     * Resets the alignment of the position label, seekbar and duration label
     * @param alignment the desired alignment
     */
    private void setAlignment(int alignment) {

        // New WRAP_CONTENT params are built for all four children, so no rule from the inflated
        // layout survives.
        int positionLabelId = positionLabel.getId();
        RelativeLayout.LayoutParams positionLabelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int seekBarId = seekBar.getId();
        RelativeLayout.LayoutParams seekBarParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int liveStreamLabelId = liveStreamLabel.getId();
        RelativeLayout.LayoutParams liveStreamLabelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int durationLabelId = durationLabel.getId();
        RelativeLayout.LayoutParams durationLabelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (alignment) {

            // Centre: the position label sits on top at the bar's left edge and the bar spans the
            // full width beneath it. The live and duration labels share the label's baseline at
            // the bar's right edge, so they overlap, and onVideoStatus gives text to at most one
            // of them.
            case ALIGN_CENTER: {
                positionLabelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                positionLabelParams.addRule(RelativeLayout.ALIGN_LEFT, seekBarId);

                seekBarParams.addRule(RelativeLayout.BELOW, positionLabelId);
                seekBarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                seekBarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                liveStreamLabelParams.addRule(RelativeLayout.ALIGN_BASELINE, positionLabelId);
                liveStreamLabelParams.addRule(RelativeLayout.ALIGN_RIGHT, seekBarId);

                durationLabelParams.addRule(RelativeLayout.ALIGN_BASELINE, positionLabelId);
                durationLabelParams.addRule(RelativeLayout.ALIGN_RIGHT, seekBarId);

                break;
            }

            // Left: one row of position label, bar and duration label side by side, with both
            // labels matched to the bar's top and bottom; the live label sits above the row at the
            // right.
            case ALIGN_LEFT: {
                positionLabelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                positionLabelParams.addRule(RelativeLayout.ALIGN_TOP, seekBarId);
                positionLabelParams.addRule(RelativeLayout.ALIGN_BOTTOM, seekBarId);

                seekBarParams.addRule(RelativeLayout.BELOW, liveStreamLabelId);
                seekBarParams.addRule(RelativeLayout.RIGHT_OF, positionLabelId);
                seekBarParams.addRule(RelativeLayout.LEFT_OF, durationLabelId);

                liveStreamLabelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                liveStreamLabelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                durationLabelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                durationLabelParams.addRule(RelativeLayout.ALIGN_TOP, seekBarId);
                durationLabelParams.addRule(RelativeLayout.ALIGN_BOTTOM, seekBarId);

                break;
            }

            // Right: the bar spans the full width on top, and the labels go below it, arranged as
            // in the centre case.
            case ALIGN_RIGHT: {
                positionLabelParams.addRule(RelativeLayout.ALIGN_LEFT, seekBarId);
                positionLabelParams.addRule(RelativeLayout.BELOW, seekBarId);

                seekBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                seekBarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                seekBarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                liveStreamLabelParams.addRule(RelativeLayout.ALIGN_BASELINE, positionLabelId);
                liveStreamLabelParams.addRule(RelativeLayout.ALIGN_RIGHT, seekBarId);

                durationLabelParams.addRule(RelativeLayout.ALIGN_BASELINE, positionLabelId);
                durationLabelParams.addRule(RelativeLayout.ALIGN_RIGHT, seekBarId);

                break;
            }
        }

        positionLabel.setLayoutParams(positionLabelParams);
        seekBar.setLayoutParams(seekBarParams);
        durationLabel.setLayoutParams(durationLabelParams);
        liveStreamLabel.setLayoutParams(liveStreamLabelParams);
    }

    public void setOnVideoPositionChangeListener(PositionChangeListener listener) {
        this.positionChangeListener = listener;
    }

    /**
     * A field initializer, so it runs right after super() and before init, which attaches it.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags update the label here; when onVideoStatus calls setProgress, it sets the
            // label itself.
            if (fromUser) {
                positionLabel.setText(StringUtils.getDisplayTimeText(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Cleared first so status updates can move the bar again; the listener then gets the
            // progress in the bar's units, which are the stream position values that onVideoStatus
            // sets.
            tracking = false;
            if (positionChangeListener != null) {
                positionChangeListener.onPositionChanged(seekBar.getProgress());
            }
        }
    };

    @Override
    public void onVideoStatusMessage(VideoStatusMessage videoStatusMessage) {

        if (videoStatusMessage == null) {
            return;
        }

        // The current status is passed in along with the message, and the returned object replaces
        // it.
        videoStatus = VideoStatusHelper.toVideoStatus(videoStatusMessage, videoStatus);

        onVideoStatus(videoStatus);
    }

    /**
     * Works on its argument only; a status passed here directly does not replace the stored
     * videoStatus field.
     */
    @Override
    public void onVideoStatus(VideoStatus videoStatus) {

        if (videoStatus == null) {
            return;
        }

        // During an ad the bar is disabled and the labels and progress stay as they were; the next
        // non-ad status re-enables the bar at the end.
        if(videoStatus.isAdPlaying())
        {
            seekBar.setEnabled(false);
            return;
        }


        // Either the session's current video or the status itself can mark the stream as live; the
        // same either-or rule decides DVR support below.
        live = (VideoSessionManager.getInstance().getCurrentVideo() != null &&
                VideoSessionManager.getInstance().getCurrentVideo().isLive()) || videoStatus.isStreamLive();

        dvrSupported = (VideoSessionManager.getInstance().getCurrentVideo() != null &&
                VideoSessionManager.getInstance().getCurrentVideo().isDvrSupported()) || videoStatus.isDVRSupported();

        if (live) {
                // Live without DVR leaves nothing to seek, so the bar is pinned full (progress 1
                // of max 1) and disabled, and the position label reads LIVE.
                if(!dvrSupported)
                {
                    liveStreamLabel.setVisibility(INVISIBLE);
                    positionLabel.setText("LIVE");
                    durationLabel.setText("");
                    seekBar.setProgress(1);
                    seekBar.setMax(1);
                    seekBar.setEnabled(false);
                    return;
                }
                else {

                    // Live with DVR: the bar spans the range reported as stream duration, and the
                    // live label shows in place of the emptied duration label.
                    liveStreamLabel.setText("LIVE");
                    liveStreamLabel.setVisibility(VISIBLE);
                    durationLabel.setText("");
                    // The max is updated even during a drag, while the position follows only when
                    // the user is not dragging.
                    seekBar.setMax((int) videoStatus.getStreamDuration());
                    if (!tracking) {
                        positionLabel.setText(StringUtils.getDisplayTimeText((int) videoStatus.getStreamPosition()));
                        seekBar.setProgress((int) videoStatus.getStreamPosition());
                    }
                }
        } else {
                // On demand: the duration label is always refreshed, but both progress and max
                // wait until the user stops dragging.
                liveStreamLabel.setVisibility(INVISIBLE);
                durationLabel.setText(StringUtils.getDisplayTimeText((int) videoStatus.getStreamDuration()));
                if (!tracking) {
                    positionLabel.setText(StringUtils.getDisplayTimeText((int) videoStatus.getStreamPosition()));
                    seekBar.setProgress((int) videoStatus.getStreamPosition());
                    seekBar.setMax((int) videoStatus.getStreamDuration());
                }
           }

            // Both playable branches reach this; the live branch without DVR returns earlier with
            // the bar disabled.
            seekBar.setEnabled(true);

    }

    /**
     * These static accessors expose an instance's private state; setting tracking here also stops
     * status updates from moving the bar, just as a drag does.
     */
    public static void setTracking(VideoControlSeekBar videoControlSeekBar, boolean tracking) {
        videoControlSeekBar.tracking = tracking;
    }

    public static PositionChangeListener getPositionChangeListener(
            VideoControlSeekBar videoControlSeekBar) {
        return videoControlSeekBar.positionChangeListener;
    }

    public static BelsarioTextView getPositionLabel(VideoControlSeekBar videoControlSeekBar) {
        return videoControlSeekBar.positionLabel;
    }
}
