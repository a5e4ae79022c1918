/*
 * Keeps one process-wide set of window insets and uses it to pad views so their content clears
 * system bars. setInsets must store non-null insets before applyInsets does anything; until then
 * it only logs a warning. applyInsets chooses edges by flag and can take the theme's action bar
 * height off the top inset.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.Insets;
import tv.belsario.utils.Logger;

/**
 * Utility operations
 * for Android edge-to-edge support
 */
public class EdgeUtils {

    private static final String TAG = "EdgeUtils";
    /**
     * Shared by every caller; null until setInsets stores a value, and replaced on each later
     * call.
     */
    private static Insets cachedInsets = null;

    private static int getActionBarHeight(Context context) {
        if (context == null) {
            Logger.w(TAG, "Cannot get action bar height for null context");
            return 0;
        }

        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // A theme without the action bar size attribute, or no resources, leaves the height at 0,
        // so nothing is subtracted.
        if (context.getTheme() != null && context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            if (context.getResources() != null) {
                // Turns the theme's dimension value into whole pixels using the display's metrics.
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
        }

        Logger.v(TAG, "Action bar height is: " + actionBarHeight);

        return actionBarHeight;
    }

    public static Insets getInsets() {
        return cachedInsets;
    }

    public static void setInsets(Insets insets) {
        cachedInsets = insets;
    }

    public static void applyInsets(final View view,
                                   final int paddingLeft,
                                   final int paddingTop,
                                   final int paddingRight,
                                   final int paddingBottom,
                                   final boolean applyLeft,
                                   final boolean applyTop,
                                   final boolean applyRight,
                                   final boolean applyBottom,
                                   final boolean subtractActionBar) {

        if (view == null) {
            Logger.w(TAG, "Cannot apply insets to null view");
            return;
        }

        if (cachedInsets == null) {
            Logger.w(TAG, "Cannot apply insets to view without activity insets");
            return;
        }

        Logger.v(TAG, "Original left padding is: " + paddingLeft + ", top padding is: " + paddingTop + ", right padding is: " + paddingRight + ", bottom padding is: " + paddingBottom);

        Logger.d(TAG, "Applying cached insets: " + cachedInsets);

        // Edges whose flag is false add no inset, leaving only the caller's padding there.
        int left = applyLeft ? cachedInsets.left : 0;
        int top = applyTop ? cachedInsets.top : 0;
        int right = applyRight ? cachedInsets.right : 0;
        int bottom = applyBottom ? cachedInsets.bottom : 0;

        int actionBarHeight = getActionBarHeight(view.getContext());
        // The bar height is taken off only when both applyTop and subtractActionBar are set; the
        // result may go negative and is clamped in setPadding.
        top = top - (applyTop && subtractActionBar ? actionBarHeight : 0);
        Logger.v(TAG, "Updated top padding is: " + top);

        // Left and right take the larger of padding and inset. Top and bottom add the inset to the
        // padding, keeping the top at zero or more. For example, padding 8 plus inset 24 minus bar 56 gives 0 on top.
        view.setPadding(Math.max(paddingLeft, left),
                Math.max(0, paddingTop + top),
                Math.max(paddingRight, right),
                paddingBottom + bottom);
    }

}
