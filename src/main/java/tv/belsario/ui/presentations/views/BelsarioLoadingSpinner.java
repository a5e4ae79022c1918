/*
 * Indeterminate spinner that always shows the vzb_loading_spinner drawable and, when built with
 * XML attributes, tints it with vzb_tintColor.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import tv.belsario.R;

/**
 * A progress spinner to indicate loading
 */

public class BelsarioLoadingSpinner extends ProgressBar {
    private AttributeSet attrs;

    public BelsarioLoadingSpinner(Context context) {
        super(context);
        applyStyle();
    }

    public BelsarioLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored before applyStyle runs because applyStyle reads it; the single-argument
        // constructor leaves it null, so that spinner gets no tint.
        this.attrs = attrs;
        applyStyle();
    }

    public BelsarioLoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        applyStyle();
    }

    public void setTintColor(int color) {
        getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Being public, calling it again loads a fresh drawable from resources and reapplies the tint.
     */
    public void applyStyle() {
        setIndeterminateDrawable(getResources().getDrawable(R.drawable.vzb_loading_spinner));
        setIndeterminate(true);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VZBTintView);
            // Without the attribute the colour is 0, and that value is still passed to
            // setTintColor.
            int tintColor = a.getColor(R.styleable.VZBTintView_vzb_tintColor, 0);
            a.recycle();
            setTintColor(tintColor);
        }
    }
}
