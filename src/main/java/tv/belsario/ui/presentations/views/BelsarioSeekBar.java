/*
 * Seek bar styled from two attribute sets: VZBProgressBar gives the bar colours and heights, and
 * VZBSeekBar gives the thumb. The three-argument constructor, reached from the shorter ones with
 * vzb_seekBarStyle as the default style, runs initFromStyle. That call reads the attributes,
 * recolours the layers of the existing progress drawable and chooses a thumb. In the layout editor
 * the bar also gets sample progress.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import tv.belsario.R;
import tv.belsario.repackaged.CenteredBarDrawable;
import tv.belsario.repackaged.ColorBarDrawable;
import tv.belsario.repackaged.LineDrawable;

/**
 * Basic seek bar with built-in styling features
 */
public class BelsarioSeekBar extends SeekBar {
    private static final int ANGLE_DEGREES = 180;
    private static final String TAG = BelsarioSeekBar.class.getSimpleName();

    public BelsarioSeekBar(Context context) {
        this(context, null);
    }

    public BelsarioSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_seekBarStyle);
    }

    /**
     * Passes defStyleRes 0, so only the theme style attribute and the XML values feed the
     * attribute sets.
     */
    public BelsarioSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromStyle(context, attrs, defStyleAttr, 0);
    }

    public BelsarioSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initFromStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        applyStyleAttributes(context, attrs, defStyleAttr, defStyleRes);
        // Editor preview only: max 100 with progress 50 shows a half-filled bar.
        if (isInEditMode()) {
            setMax(100);
            setProgress(50);
        }
    }

    /**
     * Both attribute sets are read with the same style arguments, and each TypedArray is recycled
     * before the next one is obtained.
     */
    public void applyStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.VZBProgressBar, defStyleAttr, defStyleRes);
        int count = a.getIndexCount();
        // These defaults, all fully opaque, stay in force for any attribute the style and XML
        // leave unset, because the loop only visits indices present in the TypedArray.
        int backgroundColor = 0xFFFFFFFF;
        int progressColor = 0xFF00FFFF;
        float backgroundHeight = 2.0f;
        // Copied before the loop, so a styled background height does not carry over: setting only
        // vzb_backgroundHeight leaves progressHeight at 2.
        float progressHeight = backgroundHeight;
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            if (R.styleable.VZBProgressBar_vzb_backgroundHeight == index) {
                // getDimension returns pixels, while the fallback values here are raw pixel
                // numbers with no density scaling.
                backgroundHeight = a.getDimension(index, backgroundHeight);
            } else if (R.styleable.VZBProgressBar_vzb_backgroundProgressColor == index) {
                backgroundColor = a.getColor(index, backgroundColor);
            } else if (R.styleable.VZBProgressBar_vzb_progressHeight == index) {
                progressHeight = a.getDimension(index, progressHeight);
            } else if (R.styleable.VZBProgressBar_vzb_progressColor == index) {
                progressColor = a.getColor(index, progressColor);
            }
        }
        a.recycle();

        // Thumb width and height only matter for the bar-shaped thumb built later; a drawable from
        // vzb_thumbDrawable is used as it is.
        float thumbHeight = 20.0f;
        float thumbWidth = 12.0f;
        Drawable thumb = null;
        int thumbColor = 0xFF888888;
        boolean circularThumb = false;

        a = theme.obtainStyledAttributes(attrs, R.styleable.VZBSeekBar, defStyleAttr, defStyleRes);
        count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            if (R.styleable.VZBSeekBar_vzb_thumbHeight == index) {
                thumbHeight = a.getDimension(index, thumbHeight);
            } else if (R.styleable.VZBSeekBar_vzb_thumbWidth == index) {
                thumbWidth = a.getDimension(index, thumbWidth);
            } else if (R.styleable.VZBSeekBar_vzb_thumbColor == index) {
                thumbColor = a.getColor(index, thumbColor);
            } else if (R.styleable.VZBSeekBar_vzb_useCircularThumb == index) {
                circularThumb = a.getBoolean(index, false);
            } else if (R.styleable.VZBSeekBar_vzb_thumbDrawable == index) {
                thumb = a.getDrawable(index);
            }
        }
        a.recycle();
        applyBarStyle(backgroundHeight, backgroundColor, progressHeight, progressColor);
        // The circular resource is loaded and tinted first, then replaced by a ColorBarDrawable
        // built from thumbColor, thumbHeight and thumbWidth unless vzb_useCircularThumb is true.
        if (thumb == null) {
            Drawable thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.vzb_circular_seekbar_thumb);
            thumbDrawable.setTint(thumbColor);
            if (!circularThumb) {
                thumbDrawable = new ColorBarDrawable(thumbColor, thumbHeight, thumbWidth);
            }
            setThumb(thumbDrawable);
        } else {
            setThumb(thumb);
        }
    }

    public void applyBarStyle(float backgroundHeight, int backgroundColor, float progressHeight, int progressColor) {
        Drawable background = new LineDrawable(backgroundColor, backgroundHeight);
        Drawable progress = new ColorDrawable(progressColor);
        progress = new CenteredBarDrawable(progress, progressColor, Gravity.LEFT, ClipDrawable.HORIZONTAL, progressHeight);
        // Skipped when no progress drawable is set; otherwise the cast assumes a layer list with
        // background, progress and secondaryProgress layers, and both progress layers take
        // progressColor.
        if (getProgressDrawable() != null) {
            LayerDrawable progressDrawable = (LayerDrawable) getProgressDrawable();
            progressDrawable.findDrawableByLayerId(android.R.id.background).setTint(backgroundColor);
            progressDrawable.findDrawableByLayerId(android.R.id.progress).setTint(progressColor);
            progressDrawable.findDrawableByLayerId(android.R.id.secondaryProgress).setTint(progressColor);
        }
    }
}
