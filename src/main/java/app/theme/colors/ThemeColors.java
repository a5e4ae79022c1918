/*
 * Sets the static brandColor constant once, when the class is first initialized. The static block
 * derives alpha variants of a light and a dark base color through ThemeBridge.withAlpha and then
 * creates a run of further colors with ColorKt.Color, assigning only one of them.
 */
package app.theme.colors;

import androidx.compose.ui.graphics.ColorKt;
import app.theme3.ThemeBridge;

public final class ThemeColors {
    /**
     * Stored as Compose's packed long color value, so callers treat it as a Color rather than as a
     * plain number.
     */
    public static final long brandColor;

    // Only brandColor is kept; the other colors are computed and discarded.
    static {
        long lightColor = ColorKt.Color(4294967295L);
        ThemeBridge.withAlpha(lightColor, 0.05f);
        ThemeBridge.withAlpha(lightColor, 0.1f);
        ThemeBridge.withAlpha(lightColor, 0.15f);
        ThemeBridge.withAlpha(lightColor, 0.2f);
        ThemeBridge.withAlpha(lightColor, 0.3f);
        ThemeBridge.withAlpha(lightColor, 0.4f);
        ThemeBridge.withAlpha(lightColor, 0.7f);
        long darkColor = ColorKt.Color(4279374354L);
        ThemeBridge.withAlpha(darkColor, 0.05f);
        ThemeBridge.withAlpha(darkColor, 0.1f);
        ThemeBridge.withAlpha(darkColor, 0.15f);
        ThemeBridge.withAlpha(darkColor, 0.2f);
        ThemeBridge.withAlpha(darkColor, 0.3f);
        ThemeBridge.withAlpha(darkColor, 0.4f);
        ThemeBridge.withAlpha(darkColor, 0.5f);
        ThemeBridge.withAlpha(darkColor, 0.7f);
        ColorKt.Color(4294309365L);
        ColorKt.Color(4292927712L);
        ColorKt.Color(4289835441L);
        // ColorKt.Color(long) reads its argument as a packed ARGB value with alpha in the top byte
        // and returns Compose's packed long color.
        brandColor = ColorKt.Color(4284900966L);
        ColorKt.Color(4282992969L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4280295456L);
        ColorKt.Color(4279703319L);
        ColorKt.Color(4293591124L);
        ColorKt.Color(4284668315L);
        ColorKt.Color(4278235120L);
        ColorKt.Color(4291162111L);
        ColorKt.Color(4294226944L);
        ColorKt.Color(4283159093L);
        ColorKt.Color(4278223868L);
        ColorKt.Color(4291625995L);
        ColorKt.Color(4293001332L);
        ColorKt.Color(4282718828L);
        ColorKt.Color(4294597120L);
    }
}
