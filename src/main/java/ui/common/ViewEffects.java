package ui.common;

import android.view.View;

/**
 * Clears the render effect of a view.
 */
public final class ViewEffects {

    /**
     * Passing null removes any effect; setRenderEffect exists only from API 31, so callers must
     * check the SDK level.
     */
    public static void clearRenderEffect(View targetView) {
        targetView.setRenderEffect(null);
    }
}
