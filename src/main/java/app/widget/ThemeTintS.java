package app.widget;

import android.content.res.ColorStateList;

/**
 * Sets the background tint list of a fixed widget view.
 */
public final class ThemeTintS {

    public static void bindFixedBackgroundTint(WidgetRemoteViews rv,
            ColorStateList colors) {
        // The view id is fixed, so only that one view in the layout is tinted.
        rv.setColorStateList(2131428840, "setBackgroundTintList", colors);
    }
}
