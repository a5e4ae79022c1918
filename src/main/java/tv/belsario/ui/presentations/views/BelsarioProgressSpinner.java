/*
 * Circular progress ring whose primary progress is held at max as a faint full track, while the
 * secondary progress shows the actual value and moves forward by animation. vzb_tintColor colours
 * the fill and the indeterminate spinner. vzb_tintBackgroundColor, transparent by default, colours
 * the track and background layers. setSecondaryProgressAnimated remembers the last max and value
 * to choose between jumping and animating.
 */
package tv.belsario.ui.presentations.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import tv.belsario.R;

public class BelsarioProgressSpinner extends ProgressBar {
    private ObjectAnimator secondaryProgressAnimator;
    private int lastMax = -1;
    private int lastSecondaryProgress = -1;
    private AttributeSet attrs;

    public BelsarioProgressSpinner(Context context) {
        super(context);
        initDrawables();
    }

    public BelsarioProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        initDrawables();
    }

    public BelsarioProgressSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        initDrawables();
    }

    public void initDrawables() {
        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.vzb_circular_progress_spinner);
        setProgressDrawable(progressDrawable);
        Drawable loadingSpinner = ContextCompat.getDrawable(getContext(), R.drawable.vzb_loading_spinner);
        setIndeterminateDrawable(loadingSpinner);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VZBTintView);
        int fillColor = a.getColor(R.styleable.VZBTintView_vzb_tintColor, 0);
        int backgroundColor = a.getColor(R.styleable.VZBTintView_vzb_tintBackgroundColor, ContextCompat.getColor(getContext(), android.R.color.transparent));
        a.recycle();
        // The cast assumes the circular drawable is a layer list with background, progress and
        // secondaryProgress layers; the progress layer gets the background colour and the
        // secondaryProgress layer gets the fill colour.
        LayerDrawable drawable = (LayerDrawable) getProgressDrawable();
        Drawable secondaryLayerDrawable = drawable.findDrawableByLayerId(android.R.id.progress);
        Drawable mainLayerDrawable = drawable.findDrawableByLayerId(android.R.id.secondaryProgress);
        Drawable backgroundLayerDrawable = drawable.findDrawableByLayerId(android.R.id.background);
        // Both faint layers get 20 percent alpha, 255 times 0.2 giving 51.
        backgroundLayerDrawable.setAlpha((int) (255.0 * 0.2));
        secondaryLayerDrawable.setAlpha((int) (255.0 * 0.2));
        secondaryLayerDrawable.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        mainLayerDrawable.mutate().setColorFilter(fillColor, PorterDuff.Mode.SRC_ATOP);
        backgroundLayerDrawable.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        getIndeterminateDrawable().mutate().setColorFilter(fillColor, PorterDuff.Mode.SRC_ATOP);
        // Rotates the whole view 270 degrees clockwise, which moves the point where the ring's
        // fill starts.
        setRotation(270.0f);
        // Starts determinate, so the progress layers show rather than the spinner.
        setIndeterminate(false);
    }

    public void setSecondaryProgressAnimated(int secondaryProgress, int max) {
        setMax(max);
        setProgress(max);
        // Cancelling leaves the secondary progress wherever the running animation stopped, so the
        // next animation starts from there.
        if (secondaryProgressAnimator != null) {
            secondaryProgressAnimator.cancel();
        }
        // Jumps on the first call because lastMax starts at -1, and also when max changes or the
        // value goes back. Otherwise ofInt with a single value animates linearly from the current
        // secondary progress to the target over 1.2 seconds. With max 100, 30 then 60 animates
        // from 30 to 60, and a following 40 jumps.
        if (max != lastMax || secondaryProgress < lastSecondaryProgress) {
            setSecondaryProgress(secondaryProgress);
        } else {
            secondaryProgressAnimator = ObjectAnimator.ofInt(this, "secondaryProgress", secondaryProgress);
            secondaryProgressAnimator.setDuration(1200);
            secondaryProgressAnimator.setInterpolator(new LinearInterpolator());
            secondaryProgressAnimator.start();
        }
        this.lastMax = max;
        this.lastSecondaryProgress = secondaryProgress;

    }
}
