/*
 * FrameLayout params with a fillsBounds flag read from XML; the no-argument form fills the parent
 * in both directions.
 */
package storyteller.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import resources.AttrIds;

public final class FrameLayoutParams extends FrameLayout.LayoutParams {
    public boolean fillsBounds;

    public FrameLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With no attributes, the styled lookup is skipped and fillsBounds stays false.
        if (attrs == null) return;

        TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.attrIdsTertiary);
        fillsBounds = ta.getBoolean(0, false);
        ta.recycle();
    }

    public FrameLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
