/*
 * A playback progress bar with a collapsed, faded look and an expanded look that adds a floating
 * time label above the thumb. The player pushes position and duration through updatePlayback. User
 * drags go through the SeekBar listener, which records a pending seek and reports it through
 * ProgressCallback. The pending target and limit keep the bar on the target until reported
 * playback reaches it. showControls expands the bar and arms a handler that fades and collapses it
 * after 5000 ms, and in live mode the bar is pinned full and its touches are consumed.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tv.belsario.R;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.StringUtils;

public class BelsarioVideoSeekBar extends RelativeLayout implements View.OnTouchListener {
    public static final int MODE_VOD = 0;
    public static final int MODE_LIVE = 1;
    private static final String TAG = BelsarioVideoSeekBar.class.getSimpleName();
    /**
     * Its max and progress use the same units that updatePlayback receives as duration and
     * position.
     */
    public SeekBar seekBar;
    private TextView endTimeText;

    /**
     * True while the bar is enlarged; set by showControls and cleared by setControlsFaded.
     */
    private boolean expanded;
    /**
     * Set when a drag starts and cleared only by endUserTracking, so after a drag the owner must
     * call that or updatePlayback stops moving the bar.
     */
    private boolean userTracking;
    private boolean clickable;
    /**
     * Last position passed to updatePlayback; it becomes the seek limit when a drag ends.
     */
    private int position;
    private RelativeLayout seekBarContainer;

    private RelativeLayout thumbRoot;
    private TextView thumbTimer;
    private View thumbStem;

    private View progressLeader;
    private View progressBackground;

    private LayerDrawable thumbDrawable;

    private ProgressCallback callback;

    /**
     * Passed to applyThumbHeight: the expanded state selects a 20sp container height, any other
     * state 12sp.
     */
    private final int stateIdle = 1;
    private final int stateActive = 2;
    private int collapsedState = stateIdle;
    private int expandedState = stateActive;

    /**
     * Both are -1 when no seek is pending; otherwise seekTarget is the requested progress and
     * seekLimit the position when the drag ended.
     */
    private int seekTarget = -1;
    private int seekLimit = -1;

    private int mode = MODE_VOD;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SeekBarMode {
    }

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Runs for user drags and for programmatic setProgress calls; only user changes expand
            // the controls.
            float width = getWidth();
            ViewGroup.LayoutParams params = thumbRoot.getLayoutParams();

            if (fromUser && !expanded) {
                showControls();
            }

            if (userTracking) {
                updateProgressLabel(progress);
            }

            // Skipped before layout, while width is 0. The thumb view slides over the bar width
            // minus its own: width 1000, thumb 110 and progress 30000 of 60000 give factor 0.5 and
            // translation 445.
            if (width > 0) {
                float factor = (float) progress / (float) seekBar.getMax();

                // A non-positive layout width, such as match or wrap content, falls back to 55dp.
                float thumbWidth = params.width > 0 ? params.width
                        : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getResources().getDisplayMetrics());
                thumbRoot.setTranslationX((int) ((float) (width - thumbWidth) * factor));
                thumbRoot.requestLayout();
            }

            // The elapsed color is used only when progress sits at a non-zero max, as in live mode
            // with 1 of 1; otherwise the remaining color shows.
            if (progress != seekBar.getMax() || progress == 0) {
                progressBackground.setBackgroundColor(UiUtils.resolveThemeValue(getContext(), R.attr.vzb_player_seekBarRemainingColor));
                progressBackground.requestLayout();
            } else {
                fillProgress();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stays true after the drag ends, because onStopTrackingTouch does not reset it.
            userTracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seekLimit = position;
            seekTarget = seekBar.getProgress();
            // Dropping to the very end would request a seek onto the end of the media, so the
            // target is pulled back 5000 progress units. With max 60000 a drag to the end asks for
            // 55000; a max under 5000 gives a target of 0.
            if (seekTarget == seekBar.getMax()) {
                seekTarget = Math.max(0, seekTarget - 5000);
            }
            // Shows the pre-seek position with duration 0, so it reads as elapsed time rather than
            // a countdown.
            endTimeText.setText(formatTimeLabel(seekLimit, 0));
            BelsarioVideoSeekBar.this.seekBar.setProgress(seekTarget);
            // setCallback must have been called before the user can drag.
            callback.onSeekRequested(seekTarget);
        }
    };

    /**
     * Fades the thumb stem over 300 ms and the timer after a 300 ms delay; the background dims to
     * 0.45 unless the bar is full.
     */
    private void animateHideControls() {
        animate().alpha(1.0F);
        seekBar.animate().alpha(1.0F);

        if (seekBar.getProgress() < seekBar.getMax() || seekBar.getProgress() == 0) {
            progressBackground.animate().alpha(0.45F);
        }
        thumbStem.animate().alpha(0).scaleY(0).setStartDelay(0).setDuration(300);

        thumbTimer.animate().alpha(0).scaleY(0).scaleX(0).setStartDelay(300);
    }

    private void animateShowControls() {
        animate().alpha(1.0F);
        seekBar.animate().alpha(1.0F);
        progressBackground.animate().alpha(1.0F);

        // Timer and stem start GONE from initViews, so each is made visible before it animates in;
        // the stem waits 400 ms.
        thumbTimer.setVisibility(VISIBLE);
        thumbTimer.animate().alpha(1.0F).scaleY(1.0F).scaleX(1.0F);

        thumbStem.setVisibility(VISIBLE);
        thumbStem.animate().alpha(1.0f).scaleY(1.0f).setStartDelay(400).setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Message 1 schedules message 2 after 5000 ms, and message 2 fades and collapses the bar.
     * showControls removes a pending 2 before sending 1, so each call restarts the wait.
     */
    private Handler autoHideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 2:
                    setControlsFaded(true);
                    break;
                case 1:
                    autoHideHandler.sendEmptyMessageDelayed(2, 5000L);
                    break;
            }
        }
    };

    /**
     * With a positive duration the label counts down: position 30000 of 90000 shows a minus sign
     * and the text for 60000. Otherwise it shows the position itself.
     */
    private String formatTimeLabel(int position, int duration) {
        String timeText = null;
        int remaining;
        if (duration > 0) {
            remaining = (duration - position);
            timeText = "-" + StringUtils.getDisplayTimeText(remaining);
        } else {
            timeText = StringUtils.getDisplayTimeText(position);
        }
        return timeText;
    }

    public void endUserTracking() {
        userTracking = false;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * After the fade and collapse, the root alpha target becomes 0.1 instead of the 1.0 the fade
     * uses.
     */
    public void hideControls() {
        setControlsFaded(true);
        animate().alpha(0.1F);
    }

    private void fillProgress() {
        progressBackground.setBackgroundColor(UiUtils.resolveThemeValue(getContext(),
                R.attr.vzb_player_seekBarElapsedColor));
        progressBackground.setAlpha(1.0F);
        progressBackground.requestLayout();
    }

    private void initViews() {
        // Inflates into this layout, so every lookup below finds children of this view.
        View rootView = inflate(getContext(), R.layout.vzb_view_video_seekbar_classic, this);

        endTimeText = rootView.findViewById(R.id.end_time);

        seekBar = rootView.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(seekListener);
        seekBar.setOnTouchListener(this);
        progressBackground = rootView.findViewById(R.id.seekBar_background);
        progressBackground.setBackgroundColor(UiUtils.resolveThemeValue(getContext(), R.attr.vzb_player_seekBarRemainingColor));
        progressLeader = rootView.findViewById(R.id.progressLeader);
        seekBarContainer = rootView.findViewById(R.id.seekBar_container);
        thumbRoot = rootView.findViewById(R.id.lollipop_thumb_root);
        thumbTimer = rootView.findViewById(R.id.lollipop_thumb_timer);
        thumbTimer.setVisibility(GONE);
        thumbStem = rootView.findViewById(R.id.lollipop_thumb_stem);
        thumbStem.setVisibility(GONE);

        // Loaded before tintSeekBar, which tints one of its layers and would otherwise hit a null
        // field.
        thumbDrawable = (LayerDrawable) getResources().getDrawable(R.drawable.vzb_player_seekbar_thumb_round);

        tintSeekBar();
        seekBar.setThumb(thumbDrawable);
        // Starts at 0 until updatePlayback or setMode supplies real values.
        seekBar.setMax(0);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);

        // The layout editor gets a half-filled preview; at runtime the bar starts collapsed with
        // its alphas set.
        if (isInEditMode()) {
            seekBar.setMax(10);
            seekBar.setProgress(5);
        } else {
            setControlsFaded(false);
        }

    }

    private void tintSeekBar() {
        // One elapsed color tints the progress layers, the round thumb layer and the leader view
        // so they match.
        int tint = UiUtils.resolveThemeValue(getContext(), R.attr.vzb_player_seekBarElapsedColor);

        ((LayerDrawable) seekBar.getProgressDrawable()).setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
        thumbDrawable.findDrawableByLayerId(R.id.seekbar_thumb).setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
        progressLeader.setBackgroundColor(tint);
    }

    private void updateProgressLabel(int progress) {
        seekBar.setProgress(progress);
        thumbTimer.setText(StringUtils.getDisplayTimeText(progress));
    }

    private void applyThumbHeight(int state) {

        int height = state == expandedState ? 20 : 12;
        seekBarContainer.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, height, getResources().getDisplayMetrics());
        seekBarContainer.requestLayout();
    }

    /**
     * Expands once: taller container, thumb swapped for a transparent drawable so the floating
     * thumb view stands in, touches let through, larger dark label. Later calls only replay the
     * show animation and restart the auto-hide wait.
     */
    public void showControls() {
        endTimeText.setVisibility(VISIBLE);
        if (!expanded) {
            applyThumbHeight(expandedState);
            seekBar.setThumb(getResources().getDrawable(android.R.color.transparent));
            seekBar.requestLayout();
            expanded = true;
            setFocusableInTouchMode(true);
            setClickable(true);

            endTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            endTimeText.setTextColor(Color.parseColor("#BB000000"));
        }
        animateShowControls();
        autoHideHandler.removeMessages(2);
        autoHideHandler.sendEmptyMessage(1);
    }

    /**
     * Positions of 0 or less are ignored. During a drag only the end label changes, so the user's
     * thumb is not pulled back.
     */
    public void updatePlayback(int position, int duration) {
        this.position = position;

        if (position > 0) {
            if (!userTracking) {
                //We want to handle the immediate seek to a prior time while waiting
                //for the time update. We update the field with the target value until the
                //seek is complete then revert back to the native time.
                if (seekTarget > -1) {
                    String timeText = formatTimeLabel(seekTarget, duration);
                    endTimeText.setText(timeText);
                    // Forward seek with limit 20000 and target 50000: a report of 21000 returns
                    // early, and 50000 clears the pending seek. Backward with limit 50000 and
                    // target 10000: 51000 returns early, 10500 clears it. Equal values clear at
                    // once.
                    if ((seekTarget > seekLimit && position < seekTarget) ||
                            (seekLimit > seekTarget && position >= seekLimit)) {
                        return;
                    }

                    seekTarget = -1;
                    seekLimit = -1;
                }
                this.seekBar.setMax(duration);
                this.seekBar.setProgress(position);
                thumbTimer.setText(StringUtils.getDisplayTimeText(position));
            }
            // Reached for every positive position that does not return early, including during a
            // drag.
            String timeText = formatTimeLabel(position, duration);
            endTimeText.setText(timeText);
        }

    }

    /**
     * Both branches collapse an expanded bar, so passing false still shrinks it; false only sets
     * alpha at once instead of animating.
     */
    public void setControlsFaded(boolean faded) {
        if (faded) {
            animateHideControls();
        } else {
            setAlpha(1.0F);
            seekBar.setAlpha(1.0F);
            if (seekBar.getProgress() < seekBar.getMax() || seekBar.getProgress() == 0) {
                progressBackground.setAlpha(0.45F);
            }
        }

        if (expanded) {
            applyThumbHeight(collapsedState);
            seekBar.setThumb(thumbDrawable);
            seekBar.requestLayout();

            expanded = false;
            setFocusableInTouchMode(false);
            setClickable(false);

            endTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            endTimeText.setTextColor(Color.parseColor("#BBFFFFFF"));
        }
    }

    /**
     * While clickable is false this layout claims every touch, so the seek bar child gets none;
     * showControls and VOD mode set it true.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !clickable;
    }

    /**
     * Attached to the seek bar; returning true in live mode consumes its touches so it cannot be
     * dragged.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return mode == MODE_LIVE;
    }

    public interface ProgressCallback {
        void onSeekRequested(int i);
    }

    public BelsarioVideoSeekBar(Context context) {
        super(context);
        initViews();
    }

    public void setCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    public BelsarioVideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BelsarioVideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Sets the clickable status of the seek bar.
     */
    @Override
    public void setClickable(boolean clickable) {
        // Only the field read by onInterceptTouchEvent changes; super is not called, so the view's
        // own clickable state stays as it was.
        this.clickable = clickable;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Values other than the two mode constants are stored with no view change.
     */
    public void setMode(@SeekBarMode int mode) {
        this.mode = mode;
        switch (mode) {
            case MODE_VOD:
                endTimeText.setText("00:00");
                setClickable(true);
                break;
            case MODE_LIVE:
                endTimeText.setText("LIVE STREAM");
                // Max and progress of 1 pin the bar full, which fillProgress then paints with the
                // elapsed color.
                seekBar.setMax(1);
                seekBar.setProgress(1);
                fillProgress();
                setClickable(false);
                break;
        }
    }
}
