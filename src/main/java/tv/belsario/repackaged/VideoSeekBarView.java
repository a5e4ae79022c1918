/*
 * Custom seekbar for video playback, with a time label that floats above the thumb. Status updates
 * from onVideoStatusMessage or onVideoStatus set the progress, the maximum and the label unless
 * the user is dragging; ads and live streams disable the bar instead. onProgressChanged works out
 * the label's x position into labelX, and onLayout later places the label there with the bar
 * beneath it. When a drag ends, the chosen position goes to the PositionChangeListener.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import tv.belsario.R;
import tv.belsario.api.session.VideoStatus;
import tv.belsario.api.session.VideoStatusHelper;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.ui.presentations.views.BelsarioSeekBar;
import tv.belsario.ui.presentations.views.BelsarioTextView;
import tv.belsario.utils.Logger;
import tv.belsario.utils.StringUtils;

/**
 * Custom UI view for displaying and handling video seekbar.
 */
public class VideoSeekBarView extends ConstraintLayout implements VideoStatusListener {

    /**
     * Receives the seekbar progress when the user releases the thumb, in the same units as the
     * stream position that sets that progress.
     */
    public interface PositionChangeListener {
        void onPositionChanged(long position);
    }

    private static final String TAG = "VideoControlSeekBarV3";

    private BelsarioSeekBar seekBar;
    private BelsarioTextView positionLabel;

    /**
     * Label's left edge in this view's coordinates. It is written by onProgressChanged and only
     * takes effect on the next onLayout pass.
     */
    private float labelX;

    /**
     * Reused as the previous status when each new message is merged in onVideoStatusMessage.
     */
    private VideoStatus status = new VideoStatus();

    /**
     * True while the user drags the thumb. While set, incoming status updates leave the label and
     * progress alone.
     */
    private boolean isTracking;

    private PositionChangeListener positionChangeListener;

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // A maximum of 0 is treated as 1 to avoid dividing by zero. With max 0 and progress 0,
            // the ratio becomes 0 and the thumb sits at the start.
            int seekbarMax = seekBar.getMax() > 0 ? seekBar.getMax() : 1;
            float progressRatio = (seekBar.getProgress() * 1f) / seekbarMax;
            float thumbOffset = seekBar.getThumbOffset();
            // The thumb's travel excludes one thumbOffset at each end of the measured width.
            int seekbarLineWidth = seekBar.getMeasuredWidth() - 2 * (int)thumbOffset;
            int thumbPositionRelativeToLine = (int)(seekbarLineWidth * progressRatio);

            float positionLabelWidth = positionLabel.getMeasuredWidth();
            float positionLabelHalfWidth = (positionLabelWidth * 1f) / 2;

            float seekbarX = seekBar.getX();

            // Worked example: seekbar x 16, width 416, thumbOffset 8 gives a line width of 400.
            // Progress 30 of 120 gives a ratio of 0.25 and a thumb at 100. A label width of 60
            // gives a half-width of 30, so the label x is 16 + 8 + 100 - 30 = 94.
            float positionLabelX = seekbarX + thumbOffset + thumbPositionRelativeToLine - positionLabelHalfWidth;

            labelX = positionLabelX;
            // The label is clamped so it never starts left of the seekbar.
            labelX = Math.max(labelX, seekbarX);
            float seekbarRight = seekbarX + seekBar.getMeasuredWidth();
            // The label is also clamped on the right. With seekbar x 16 and width 416 the right
            // edge is 432, so a 60-wide label computed at 400 is pulled back to 372.
            if (labelX + positionLabelWidth > seekbarRight) {
                labelX = seekbarRight - positionLabelWidth;
            }

            Logger.d(TAG, "onProgressChanged "
                    + "position = " + progress
                    + "\nseekbarMax = " + seekbarMax
                    + "\nprogressRatio = " + progressRatio
                    + "\nseekbarLineWidth = " + seekbarLineWidth
                    + "\nthumbPositionRelativeToLine = " + thumbPositionRelativeToLine
                    + "\nthumbOffset = " + thumbOffset
                    + "\npositionLabelHalfWidth = " + positionLabelHalfWidth
                    + "\npositionLabelX = " + labelX
            );

            // Text only changes here for user drags; onVideoStatus writes the label itself for
            // programmatic updates.
            if (fromUser) {
                positionLabel.setText(StringUtils.getDisplayTimeText(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isTracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The listener hears about the position only once, when the drag ends, not on every
            // intermediate change.
            isTracking = false;
            if (positionChangeListener != null) {
                positionChangeListener.onPositionChanged(seekBar.getProgress());
            }
        }
    };

    public VideoSeekBarView(Context context) {
        this(context, null);
    }

    public VideoSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A defStyleRes of 0 means no default style resource is applied.
     */
    public VideoSeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle, 0);
    }

    public VideoSeekBarView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs, defStyle, defStyleRes);
    }

    public void initView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Inflating with this as root attaches the layout's children directly to this view, so
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.vzb_view_video_seekbar_v3, this);

        positionLabel = this.findViewById(R.id.videoSeekBar_positionLabel_v3);
        seekBar = this.findViewById(R.id.videoSeekBar_seekBar_v3);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        positionLabel.setText("00:00");
    }

    public void setOnVideoPositionChangeListener(PositionChangeListener listener) {
        positionChangeListener = listener;
    }

    @Override
    public void onVideoStatusMessage(VideoStatusMessage videoStatusMessage) {
        // A null message is ignored, and the stored status is left unchanged.
        if (videoStatusMessage == null) {
            return;
        }
        // The message is merged into the previous status, and the result is kept for the next
        // merge.
        status = VideoStatusHelper.toVideoStatus(videoStatusMessage, status);
        onVideoStatus(status);
    }

    @Override
    public void onVideoStatus(VideoStatus videoStatus) {
        if (videoStatus == null) {
            return;
        }

        // While an ad plays, the bar is only disabled; the label and progress are not touched.
        if (videoStatus.isAdPlaying()) {
            seekBar.setEnabled(false);
            return;
        }

        // && binds tighter than ||, so the stream counts as live when the current video exists and
        // is live, or when the status itself says live.
        if (VideoSessionManager.getInstance().getCurrentVideo() != null && VideoSessionManager.getInstance().getCurrentVideo().isLive()
                || videoStatus.isStreamLive()) {
            positionLabel.setText("LIVE");
            // Setting max 1 and progress 1 pins the thumb at the far end while the label reads
            // LIVE.
            seekBar.setMax(1);
            seekBar.setProgress(1);
            seekBar.setEnabled(false);
        } else {
            // Skipping the update while dragging keeps the thumb from jumping away under the
            // user's finger.
            if (!isTracking) {
                this.positionLabel.setText(StringUtils.getDisplayTimeText((int) videoStatus.getStreamPosition()));
                this.positionLabel.setVisibility(VISIBLE);
                this.seekBar.setProgress((int) videoStatus.getStreamPosition());
                this.seekBar.setMax((int) videoStatus.getStreamDuration());
            }
            // The bar is re-enabled on every non-ad, non-live status, including the ones received
            // during a drag.
            seekBar.setEnabled(true);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // super.onMeasure runs first so the children have measured sizes, which the code below
        // reuses as the requested sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthGivenByParent = MeasureSpec.getSize(widthMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        StringBuilder sb = new StringBuilder();
        sb.append("onMeasure() measuredWidth = " + measuredWidth);
        sb.append("\nmeasuredHeight = " + measuredHeight);
        sb.append("\npaddingLeft = " + paddingLeft);
        sb.append("\npaddingTop = " + paddingTop);
        sb.append("\npaddingRight = " + paddingRight);
        sb.append("\npaddingBottom = " + paddingBottom);
        sb.append("\nusableWidth = " + (measuredWidth - paddingLeft - paddingRight));
        sb.append("\nusableHeight = " + (measuredHeight - paddingTop - paddingBottom));
        sb.append("\nwidthGivenByParent = " + widthGivenByParent);
        Logger.v(TAG, sb.toString());

        // Measure seekBar so that it has the same width of the total container
        int seekbarWidthRequested = widthGivenByParent - paddingLeft - paddingRight;
        int seekbarWidthMeasureSpec = MeasureSpec.makeMeasureSpec(seekbarWidthRequested, MeasureSpec.EXACTLY);
        // The height comes from the child size measured during super.onMeasure, not from the
        // layout.
        int seekbarHeightRequested = seekBar.getMeasuredHeight();
        int seekbarHeightMeasureSpec = MeasureSpec.makeMeasureSpec(seekbarHeightRequested, MeasureSpec.EXACTLY);

        seekBar.measure(seekbarWidthMeasureSpec, seekbarHeightMeasureSpec);

        Logger.v(TAG, "onMeasure() seekbarWidth = " + seekbarWidthRequested
                + "\nseekbarHeight = " + seekbarHeightRequested);

        // Measure the position label
        int positionLabelWidthRequested = positionLabel.getMeasuredWidth();
        int positionLabelWidthSpec = MeasureSpec.makeMeasureSpec(positionLabelWidthRequested, MeasureSpec.EXACTLY);
        int positionLabelHeightRequested = positionLabel.getMeasuredHeight();
        int positionLabelHeightSpec = MeasureSpec.makeMeasureSpec(positionLabelHeightRequested, MeasureSpec.EXACTLY);

        positionLabel.measure(positionLabelWidthSpec, positionLabelHeightSpec);

        Logger.v(TAG, "onMeasure() positionLabelWidth = " + positionLabelWidthRequested
                + "\npositionLabelHeight = " + positionLabelHeightRequested);

        // The spec size is used whatever the measure mode is.
        int finalTotalWidth = widthGivenByParent;
        // The label height is counted twice. Example: a label of 20, a seekbar of 40 and padding
        // of 8 + 8 give 96.
        int finalTotalHeight = positionLabelHeightRequested + seekbarHeightRequested + positionLabelHeightRequested + paddingTop + paddingBottom;

        setMeasuredDimension(finalTotalWidth, finalTotalHeight);

        Logger.v(TAG, "onMeasure() totalWidth = " + finalTotalWidth
                + "\ntotalHeight = " + finalTotalHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // ConstraintLayout lays the children out first; the two layout calls below then override
        // the positions it chose.
        super.onLayout(changed, l, t, r, b);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        StringBuilder sb = new StringBuilder();
        sb.append("onLayout() measuredWidth = " + measuredWidth);
        sb.append("\nmeasuredHeight = " + measuredHeight);
        sb.append("\npaddingLeft = " + paddingLeft);
        sb.append("\npaddingTop = " + paddingTop);
        sb.append("\npaddingRight = " + paddingRight);
        sb.append("\npaddingBottom = " + paddingBottom);
        sb.append("\nusableWidth = " + (measuredWidth - paddingLeft - paddingRight));
        sb.append("\nusableHeight = " + (measuredHeight - paddingTop - paddingBottom));
        Logger.v(TAG, sb.toString());

        // First, layout the position label
        int positionLabelLeft = (int)labelX;
        int positionLabelWidth = positionLabel.getMeasuredWidth();
        int positionLabelRight = positionLabelLeft + positionLabelWidth;
        // The label sits at the top padding.
        int positionLabelTop = paddingTop;
        int positionLabelHeight = positionLabel.getMeasuredHeight();
        int positionLabelBottom = positionLabelTop + positionLabelHeight;

        positionLabel.layout(positionLabelLeft, positionLabelTop, positionLabelRight, positionLabelBottom);

        sb = new StringBuilder();
        sb.append("onLayout() positionLabelWidth = " + positionLabelWidth);
        sb.append("\npositionLabelHeight = " + positionLabelHeight);
        sb.append("\npositionLabelLeft = " + positionLabelLeft);
        sb.append("\npositionLabelTop = " + positionLabelTop);
        sb.append("\npositionLabelRight = " + positionLabelRight);
        sb.append("\npositionLabelBottom = " + positionLabelBottom);
        Logger.v(TAG, sb.toString());

        // Second, layout the seekBar
        int seekbarLeft = paddingLeft;
        int seekbarWidth = seekBar.getMeasuredWidth();
        int seekbarRight = seekbarLeft + seekbarWidth;
        int seekbarTop = positionLabelBottom;
        int seekbarHeight = seekBar.getMeasuredHeight();
        int seekbarBottom = seekbarTop + seekbarHeight;
        seekBar.layout(seekbarLeft, seekbarTop, seekbarRight, seekbarBottom);

        sb = new StringBuilder();
        sb.append("onLayout() seekbarWidth = " + seekbarWidth);
        sb.append("\nseekbarHeight = " + seekbarHeight);
        sb.append("\nseekbarLeft = " + seekbarLeft);
        sb.append("\nseekbarTop = " + seekbarTop);
        sb.append("\nseekbarRight = " + seekbarRight);
        sb.append("\nseekbarBottom = " + seekbarBottom);
        Logger.v(TAG, sb.toString());
    }
}
