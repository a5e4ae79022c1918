/*
 * Reads one attribute from a view's XML attributes and default style through the context theme,
 * returning its resource ID or 0 when the attribute is absent, and recycles the TypedArray before
 * returning.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class AttributeResolver {

    public static int resolveResourceId(int attr, Context ctxt, AttributeSet attrs, int[] styleable, int defStyle) {

        TypedArray a;
        a = ctxt.getTheme().obtainStyledAttributes(
                attrs, styleable, defStyle, 0);

        int resourceId = 0;
        if (a.hasValue(attr)) {
            resourceId = a.getResourceId(attr, 0);
        }

        a.recycle();

        return resourceId;
    }

}
