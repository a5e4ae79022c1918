package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources for the casting SDK's views, read through their context's theme.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    /** The drawable of {@code resId} as the theme of {@code context} gives it. */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
