package app.widget;

import android.content.res.ColorStateList;

/**
 * Sets the background tint list of a widget view.
 */
public final class ThemeTint {

    public static void bindBackgroundTint(WidgetRemoteViews rv, int viewId,
            ColorStateList colors) {
        // The tint setter is named by a string, so a typo fails only at run time.
        rv.setColorStateList(viewId, "setBackgroundTintList", colors);
    }
}
