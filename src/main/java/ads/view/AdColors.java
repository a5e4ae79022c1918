/*
 * Two Compose colors built from ARGB longs, the second partly transparent.
 */
package ads.view;

import androidx.compose.ui.graphics.ColorKt;

public final class AdColors {

    public static final long lightColor = ColorKt.Color(0xFF222222L);

    public static final long darkColor = ColorKt.Color(0xCC212121L);
}
