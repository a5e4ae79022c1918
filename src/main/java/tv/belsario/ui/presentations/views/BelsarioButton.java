/*
 * Configures a button from theme attributes during construction, outside the layout editor. It
 * first applies a typeface loaded through FontLoader, then checks whether any VZBButton attribute
 * resolves. If one does, the background is delegated to BackgroundDrawables; otherwise the
 * existing background is tinted with vzb_tintBackgroundColor.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import tv.belsario.R;
import tv.belsario.repackaged.BackgroundDrawables;
import tv.belsario.repackaged.FontLoader;

public class BelsarioButton extends AppCompatButton {
    /**
     * True when at least one VZBButton attribute has a value from XML, a style or theme defaults;
     * it decides which background branch runs.
     */
    private boolean hasButtonStyle = false;

    public BelsarioButton(Context context) {
        this(context, null);
    }

    public BelsarioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_buttonStyle);
    }

    public BelsarioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs, defStyle, 0);
    }

    /**
     * Nothing is reset first, so a later call only overrides the typeface or background that its
     * own attributes resolve.
     */
    public void applyAttributes(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
    ) {
        // In the layout editor preview the typeface and background handling is skipped entirely.
        if (!isInEditMode()) {
            Resources.Theme t = context.getTheme();
            TypedArray typedArray = t.obtainStyledAttributes(
                    attrs,
                    R.styleable.VZBTypefacedView,
                    defStyleAttr,
                    defStyleRes
            );

            int indexCount = typedArray.getIndexCount();
            // getIndex only yields attributes that actually have values, so the loop visits set
            // attributes only.
            for (int i = 0; i < indexCount; ++i) {
                int attr = typedArray.getIndex(i);
                if (R.styleable.VZBTypefacedView_vzb_typeface == attr) {
                    Typeface typeface = FontLoader.loadTypeface(
                            context,
                            typedArray.getString(
                                    R.styleable.VZBTypefacedView_vzb_typeface)
                    );
                    // A null typeface leaves the button's current typeface unchanged.
                    if (typeface != null) {
                        setTypeface(typeface);
                    }
                }
            }
            typedArray.recycle();

            typedArray = t.obtainStyledAttributes(attrs, R.styleable.VZBButton, defStyleAttr, defStyleRes);
            // getIndexCount counts only attributes with values, so a single set VZBButton
            // attribute is enough to choose BackgroundDrawables.
            hasButtonStyle = typedArray.getIndexCount() > 0;
            typedArray.recycle();

            if (hasButtonStyle) {
                BackgroundDrawables.applyBackground(
                        this,
                        attrs,
                        defStyleAttr,
                        defStyleRes
                );
            } else {
                typedArray = context.obtainStyledAttributes(
                        attrs,
                        R.styleable.VZBTintView, defStyleAttr, defStyleRes
                );

                // 0 is both the fallback and the "no tint" signal, so a color value of 0 (fully
                // transparent) is treated as unset.
                int tintBg = typedArray.getColor(
                        R.styleable.VZBTintView_vzb_tintBackgroundColor,
                        0
                );

                typedArray.recycle();

                if (getBackground() != null && tintBg != 0) {
                    // mutate gives this button its own drawable state, so the color filter does
                    // not spread to other views sharing the same background resource.
                    Drawable drawable = getBackground().mutate();
                    // SRC_ATOP paints the tint only over the drawable's non-transparent pixels,
                    // which keeps the background's shape.
                    drawable.setColorFilter(tintBg, PorterDuff.Mode.SRC_ATOP);
                }
            }

        }
    }

}
