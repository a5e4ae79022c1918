/*
 * Builds backgrounds that change with view state from styled attributes. buildStateDrawable reads
 * the three state colors from one styleable set and the corner, stroke and shape values from a
 * second. It passes them into a Builder, which turns them into a StateListDrawable holding one
 * GradientDrawable per state. applyBackground and applySelector are thin wrappers that install
 * that result as a view's background or as a list's selector.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import tv.belsario.R;

/**
 * An helper class used to load styleable drawables
 */
@SuppressWarnings("WeakerAccess")
public class BackgroundDrawables {

    /**
     * Installs the state drawable as the list's selector rather than as its background.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static void applySelector(ListView view, AttributeSet as, int defStyle, int defStyleRes) {
        StateListDrawable drawable = buildStateDrawable(view, as, defStyle, defStyleRes);
        view.setSelector(drawable);
    }

    /**
     * Returns the installed drawable so the caller can keep or adjust it after it is set.
     */
    public static StateListDrawable applyBackground(View holder, AttributeSet as, int defStyle, int defStyleRes) {
        StateListDrawable drawable = buildStateDrawable(holder, as, defStyle, defStyleRes);
        holder.setBackground(drawable);
        return drawable;
    }

    public static StateListDrawable buildStateDrawable(View holder, AttributeSet as, int defStyle, int defStyleRes) {
        Builder builder = new Builder();

        Context context = holder.getContext();
        Resources.Theme theme = context.getTheme();

        // Values resolve from the AttributeSet first, then the defStyle theme attribute, then
        // defStyleRes. getIndex only walks the attributes that have a value, so unset ones keep
        // the Builder's default of 0.
        TypedArray ta = theme.obtainStyledAttributes(as, R.styleable.VZBBackgroundStateStyle, defStyle, defStyleRes);
        int count = ta.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int attr = ta.getIndex(i);
            if (R.styleable.VZBBackgroundStateStyle_vzb_backgroundEnabled == attr) {
                builder.setEnabledColor(ta.getColor(attr, 0));
            } else if (R.styleable.VZBBackgroundStateStyle_vzb_backgroundDisabled == attr) {
                builder.setDisabledColor(ta.getColor(attr, 0));
            } else if (R.styleable.VZBBackgroundStateStyle_vzb_backgroundSelected == attr) {
                builder.setSelectedColor(ta.getColor(attr, 0));
            }
        }
        // The TypedArray must be recycled before the variable is reused for the second attribute
        // set.
        ta.recycle();

        ta = theme.obtainStyledAttributes(as, R.styleable.VZBButton, defStyle, defStyleRes);
        count = ta.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int attr = ta.getIndex(i);
            if (R.styleable.VZBButton_vzb_cornerRadius == attr) {
                builder.setCornerRadius(ta.getDimension(attr, 0));
            } else if (R.styleable.VZBButton_vzb_strokeSize == attr) {
                builder.setStrokeSize(ta.getDimension(attr, 0));
            } else if (R.styleable.VZBButton_vzb_strokeColor == attr) {
                builder.setStrokeColor(ta.getColor(attr, 0));
            } else if (R.styleable.VZBButton_vzb_strokeShape == attr) {
                // The int goes straight to GradientDrawable.setShape, so the default 0 means
                // GradientDrawable.RECTANGLE.
                builder.setShape(ta.getInt(attr, 0));
            }
        }
        ta.recycle();

        return builder.build();
    }

    /**
     * Every field starts at 0, so an unset color is fully transparent and an unset corner radius
     * gives square corners.
     */
    public static class Builder {
        int enabledColor = 0;
        int disabledColor = 0;
        int selectedColor = 0;
        float cornerRadius = 0;
        float strokeSize = 0;
        int strokeColor = 0;
        int shape = 0;

        public Builder setEnabledColor(int color) {
            this.enabledColor = color;
            return this;
        }

        public Builder setDisabledColor(int color) {
            this.disabledColor = color;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setStrokeSize(float strokeSize) {
            this.strokeSize = strokeSize;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        private GradientDrawable createShape(int color, int strokeColor, float strokeSize, float cornerRadius, int shape) {
            // Giving the gradient the same color at both ends yields a solid fill.
            GradientDrawable shapeDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color});
            // The float stroke width is truncated toward zero: 2.7 becomes 2, and 0.6 becomes 0,
            // which the next line raises to 1. A stroke is therefore always drawn, even when
            // strokeColor is 0.
            int finalStrokeSize = (int)strokeSize;
            // stroke size is at least 1
            finalStrokeSize = finalStrokeSize <= 0 ? 1 : (int)finalStrokeSize;
            shapeDrawable.setStroke(finalStrokeSize, strokeColor);
            shapeDrawable.setCornerRadius(cornerRadius);
            shapeDrawable.setShape(shape);
            return shapeDrawable;
        }

        /**
         * Every state drawable shares the stroke, corner and shape settings; only the fill color
         * differs between them.
         */
        public StateListDrawable build() {
            StateListDrawable stateDrawable = new StateListDrawable();

            GradientDrawable shapeDrawable = createShape(selectedColor, strokeColor, strokeSize, cornerRadius, shape);
            // StateListDrawable uses the first entry whose states match, in the order they were
            // added. Enabled-and-pressed therefore wins first and gets selectedColor.
            stateDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, shapeDrawable);

            // The disabled shape is added for the not-enabled state.
            shapeDrawable = createShape(disabledColor, strokeColor, strokeSize, cornerRadius, shape);
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled}, shapeDrawable);

            shapeDrawable = createShape(enabledColor, strokeColor, strokeSize, cornerRadius, shape);
            // An empty state set matches any state, so this enabled-color entry must stay last or
            // it would hide the two entries above.
            stateDrawable.addState(new int[]{}, shapeDrawable);
            return stateDrawable;
        }

    }
}
