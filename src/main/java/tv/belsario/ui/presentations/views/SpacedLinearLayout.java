/*
 * Adds fixed spacing between the children of a LinearLayoutCompat. Spacing is read once from
 * vzb_childSpacing when the view is built. Every call to the two-argument addView after the first
 * child adds a blank spacer view before the new child. The spacer's size follows the orientation
 * at the moment of each call.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import tv.belsario.R;

/**
 * LinearLayout component with ability to add spacing between its children
 * v-spacing: belsario childSpacing
 */
public class SpacedLinearLayout extends LinearLayoutCompat {

    /**
     * The spacing in pixels, as returned by getDimension. It stays 0 when the attribute is not
     * set, which gives zero-size spacers.
     */
    private float childSpacing;

    public SpacedLinearLayout(Context context) {
        this(context, null);
    }

    public SpacedLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_spacedLinearLayoutStyle);
    }

    public SpacedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VZBSpacedLinearLayout, defStyleAttr, 0);
        // The spacing is read only here. Later changes to the style do not affect spacers already
        // added or added later.
        childSpacing = a.getDimension(R.styleable.VZBSpacedLinearLayout_vzb_childSpacing, 0.f);
        a.recycle();
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // The first child gets no spacer, so n children get n-1 spacers. Each spacer is itself a
        // child, so getChildCount includes spacers from then on.
        if (getChildCount() > 0) {
            // Insert spacer view
            View spacer = new View(getContext());
            int spaceHeight;
            int spaceWidth;

            // Remove width and height for horizontal and vertical spacing respectively
            if (getOrientation() == VERTICAL) {
                // The cast truncates, so a spacing of 12.7 pixels gives a 12-pixel spacer. The
                // orientation is checked at each call, so it should be set before children are
                // added.
                spaceHeight = (int)childSpacing;
                spaceWidth = LayoutParams.WRAP_CONTENT;
            } else {
                spaceHeight = LayoutParams.WRAP_CONTENT;
                spaceWidth = (int)childSpacing;
            }

            // super.addView is called directly, so adding the spacer does not trigger this
            // override again and add another spacer.
            super.addView(spacer, new LayoutParams(spaceWidth, spaceHeight));
        }
        super.addView(child, params);
    }

}
