/*
 * Holds the integer constant DEFAULT_VALUE, which is set to 0 when the class initializes.
 */
package display;

import android.content.res.Resources;

public final class DensityDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        float density = Resources.getSystem().getDisplayMetrics().density;
    }
}
