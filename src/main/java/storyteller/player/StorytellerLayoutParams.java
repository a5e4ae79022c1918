/*
 * ConstraintLayout params that read three extra XML attributes: a fill flag at index 0, an edge
 * spacing dimension at index 1 and an alignment mode at index 2.
 */
package storyteller.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.AttrIds;

public final class StorytellerLayoutParams extends ConstraintLayout.LayoutParams {
    public boolean startAligned;
    public boolean centerAligned;
    public boolean endAligned;
    public boolean stretched;
    public float edgeSpacing;
    public boolean fillEnabled;

    public StorytellerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.attrIdsPrimary);
        edgeSpacing = ta.getDimension(1, 0f);
        int alignVal = ta.getInt(2, 0);

        // At most one alignment flag is set: 1 start, 2 center, 3 end, 4 stretched. A value of 0
        // or any other value leaves all four false; for example, 3 sets only endAligned.
        switch (alignVal) {
            case 1:
                startAligned = true;
                break;
            case 2:
                centerAligned = true;
                break;
            case 3:
                endAligned = true;
                break;
            case 4:
                stretched = true;
                break;
        }

        fillEnabled = ta.getBoolean(0, false);
        ta.recycle();
    }
}
