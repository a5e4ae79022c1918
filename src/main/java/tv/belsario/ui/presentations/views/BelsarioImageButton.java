package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import tv.belsario.R;
import tv.belsario.repackaged.BackgroundDrawables;

/**
 * A wrapper around android.widget.ImageButton, but with enhanced features such as animated enabling
 */
public class BelsarioImageButton extends ImageButton {

    // Default alpha for disabling the button
    private static final float DISABLED_ALPHA = 0.45f;
    // Default animation duration
    private static final int ANIMATION_DURATION = 300;
    // Color of source drawable when the button is not checked
    private int srcColor = 0;
    // Color of source drawable when the button is checked
    private int checkedSrcColor = 0;
    // Drawable for state list of button
    private StateListDrawable stateDrawable;
    // Checked state of button
    private boolean checked;
    // Color of background drawable when button is checked
    private int checkedBackgroundColor = 0;
    // flag to force hide the button
    private boolean forceHide;

    // Animation duration
    private int animationDuration = ANIMATION_DURATION;

    public BelsarioImageButton(Context context) {
        this(context, null);
    }

    /**
     * Sets the enabled state of the button, and animates.
     */
    public void setEnabledAnimated(boolean enabled, int animationDuration) {
        // The duration field is read by setEnabled, so it is swapped in only for this one call and
        // then put back to the default.
        this.animationDuration = animationDuration;
        setEnabled(enabled);
        // Restoring here means later plain setEnabled calls animate over the default 300 ms again.
        this.animationDuration = ANIMATION_DURATION;
    }

    /**
     * Applies the colors needed when the button is checked
     */
    private void applyCheckedColors() {
        // A zero color means the attribute was not set, so the drawable is left untinted; mutate
        // keeps the filter off drawables shared with other views.
        if (getDrawable() != null && checkedSrcColor != 0) {
            getDrawable().mutate().setColorFilter(checkedSrcColor, PorterDuff.Mode.SRC_ATOP);
        }
        if (checkedBackgroundColor != 0) {
          getBackground().mutate().setColorFilter(checkedBackgroundColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Hide button forcibly.
     */
    @Override
    public void setVisibility(int visibility) {
        // While forceHide is set every visibility request becomes GONE, including VISIBLE from
        // layouts or callers.
        if (forceHide) {
            super.setVisibility(GONE);
        } else {
            super.setVisibility(visibility);
        }
    }

    public void setForceHide(boolean forceHide) {
        this.forceHide = forceHide;
        // Clearing the flag does not reshow the button; a caller must set visibility again.
        if (forceHide) {
            setVisibility(GONE);
        }
    }

    public BelsarioImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_buttonStyle);
    }

    public BelsarioImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only attributes actually present are walked, so fields keep their zero defaults when
        // absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBButton, defStyleAttr, 0);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            if (R.styleable.VZBButton_vzb_srcColor == index) {
                srcColor = a.getColor(index, srcColor);
            } else if (R.styleable.VZBButton_vzb_checkedSrcColor == index) {
                checkedSrcColor = a.getColor(index, checkedSrcColor);
            } else if (R.styleable.VZBButton_vzb_checkedBackgroundColor == index) {
                checkedBackgroundColor = a.getColor(index, checkedBackgroundColor);
            } else if (R.styleable.VZBButton_vzb_forceHide == index) {
                // This can run before the background is applied, so it must rely only on
                // setVisibility.
                setForceHide(a.getBoolean(index, false));
            }
        }
        a.recycle();
        // The state list is kept so applyNormalColors can restore it after a checked filter was
        // applied to the background.
        stateDrawable = BackgroundDrawables.applyBackground(this, attrs, defStyleAttr, 0);
        // Runs after the background is set because applyNormalColors reads getBackground and would
        // fail if it were null.
        applyNormalColors();
    }

    private void applyNormalColors() {
        if (getDrawable() != null && srcColor != 0) {
            getDrawable().mutate().setColorFilter(srcColor, PorterDuff.Mode.SRC_ATOP);
        } else if (getDrawable() != null && checkedSrcColor != 0) {
            getDrawable().mutate().clearColorFilter();
        }
        // Removes any checked background filter before the stored state list is put back.
        getBackground().clearColorFilter();
        setBackground(stateDrawable);
    }

    @Override
    public void setImageIcon(Icon icon) {
        super.setImageIcon(icon);
        // Each new image arrives without the source color, so it is reapplied after every image
        // change.
        applyNormalColors();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        applyNormalColors();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyNormalColors();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the checked state of the button
     */
    public void setChecked(boolean checked) {
        // The state is stored before colors change so isChecked matches what is drawn.
        this.checked = checked;
        if (checked) {
            applyCheckedColors();
        } else {
            applyNormalColors();
        }
    }

    /**
     * Sets enabled state, and animates the transition
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Only animate alpha change if the enabled state changes
        if (isEnabled() != enabled) {
            // Cancelling first stops an earlier fade from finishing after this one and leaving the
            // wrong alpha.
            animate().cancel();
            animate().alpha(enabled ? 1 : DISABLED_ALPHA).setDuration(animationDuration);
        }
        super.setEnabled(enabled);
    }
}
