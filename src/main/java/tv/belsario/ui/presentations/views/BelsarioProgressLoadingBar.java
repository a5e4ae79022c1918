/*
 * Horizontal bar that shows a looping loading animation instead of real progress. Primary and
 * secondary progress both sweep from 0 to 1000 together and restart forever, the secondary
 * decelerating and the primary accelerating, so the secondary fill runs ahead and the primary
 * catches up at the end of each cycle. The setIndeterminate override ignores its argument and only
 * starts a new animator set when none is running; attaching to a window starts one, detaching
 * cancels it. Three colours from the VZBProgressBar attributes replace the layers of the platform
 * horizontal progress drawable.
 */
package tv.belsario.ui.presentations.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

import tv.belsario.R;

public class BelsarioProgressLoadingBar extends ProgressBar {
    /**
     * Serves both as the bar maximum and as the end value of each sweep, so every loop fills the
     * whole bar.
     */
    private static final int MAX_PROGRESS = 1000;
    /**
     * ObjectAnimator resolves these names to the setSecondaryProgress and setProgress setters.
     */
    private static final String SECONDARY_PROGRESS_PROPERTY = "secondaryProgress";
    private static final String PROGRESS_PROPERTY = "progress";

    private final int duration;
    private Animator animator = null;

    public BelsarioProgressLoadingBar(Context context) {
        this(context, null, -1);
    }

    public BelsarioProgressLoadingBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BelsarioProgressLoadingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int backgroundTint;
        int mainTint;
        int subTint;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VZBProgressBar, defStyleAttr, 0);
        try {
            backgroundTint = a.getColor(R.styleable.VZBProgressBar_vzb_backgroundProgressColor, 0);
            mainTint = a.getColor(R.styleable.VZBProgressBar_vzb_progressColor, 0);
            subTint = a.getColor(R.styleable.VZBProgressBar_vzb_secondaryProgressColor, 0);
            int defaultDuration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
            // Falls back to the platform medium animation time when vzb_duration is absent.
            duration = a.getInteger(R.styleable.VZBProgressBar_vzb_duration, defaultDuration);
        } finally {
            a.recycle();
        }
        // Ensure that this is a horizontal progress bar
        setProgressDrawable(context.getResources().getDrawable(android.R.drawable.progress_horizontal));
        applyLayerColors(backgroundTint, mainTint, subTint);

        // The superclass stays determinate; the looping animation drives the progress values
        setMax(MAX_PROGRESS);
        // Calls the base version directly so the bar stays determinate; the overridden
        // setIndeterminate on the next line only starts the animation.
        super.setIndeterminate(false);
        setIndeterminate(true);
    }

    public boolean isAnimating() {
        // isStarted turns false after cancel, which lets the next setIndeterminate build a fresh
        // set.
        return animator != null && animator.isStarted();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setIndeterminate(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public synchronized void setIndeterminate(boolean indeterminate) {
        // We will be indeterminate always
        if (isAnimating()) {
            return;
        }
        animator = createAnimatorSet();
        animator.setTarget(this);
        animator.start();
    }

    private Animator createAnimatorSet() {
        Animator secondaryAnimation = createProgressAnimator(SECONDARY_PROGRESS_PROPERTY, new DecelerateInterpolator());
        Animator progressAnimation = createProgressAnimator(PROGRESS_PROPERTY, new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(secondaryAnimation, progressAnimation);
        // The set's duration is pushed to both child animators, matching what
        // createProgressAnimator already set on each.
        set.setDuration(duration);
        return set;
    }

    private ObjectAnimator createProgressAnimator(String propertyName, Interpolator interpolator) {
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(this, propertyName, 0, MAX_PROGRESS);
        progressAnimator.setInterpolator(interpolator);
        progressAnimator.setDuration(duration);
        progressAnimator.setRepeatMode(ObjectAnimator.RESTART);
        progressAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        return progressAnimator;
    }

    private void applyLayerColors(int backgroundTint, int mainTint, int subTint) {
        // The cast relies on progress_horizontal being a layer list; mutate keeps the recolouring
        // off the shared platform drawable.
        LayerDrawable drawable = (LayerDrawable) getProgressDrawable();
        if (drawable != null) {
            drawable.mutate();
            drawable.setDrawableByLayerId(android.R.id.background, createColoredShape(backgroundTint, true));
            drawable.setDrawableByLayerId(android.R.id.progress, createClipDrawable(mainTint, true));
            drawable.setDrawableByLayerId(android.R.id.secondaryProgress, createClipDrawable(subTint, false));
        }
    }

    private Drawable createClipDrawable(int color, boolean useBackground) {
        Drawable shape = createColoredShape(color, useBackground);
        // Clipping from the left lets the drawable level, which ProgressBar derives from progress
        // over max, set the visible width, so progress 500 of 1000 shows half the bar.
        return new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    private ShapeDrawable createColoredShape(int color, boolean useBackground) {
        ShapeDrawable drawable = new ShapeDrawable();
        setShapeColor(drawable, color);
        return drawable;
    }

    private void setShapeColor(ShapeDrawable drawable, int color) {
        drawable.getPaint().setColor(color);
    }

    private int argbOpaque(int color) {
        return Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
    }
}
