package app.widget;

/**
 * Sets the background tint of a widget view from a color resource.
 */
public final class ThemeTintLegacy {

    public static void bindBackgroundTintRes(WidgetRemoteViews rv, int viewId) {
        // Uses a fixed color resource id instead of a caller-supplied ColorStateList.
        rv.setColorStateList(viewId, "setBackgroundTintList", 2131100600);
    }
}
