package app.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Size;

/**
 * The screen metrics that MRAID ads read: getSize is the device screen's size in pixels (the
 * MRAID screenSize, and the default size of an expanded ad).
 */
public final class AdSlotConfig {
    public Size getSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
