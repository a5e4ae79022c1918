package ui.theme;

import androidx.compose.ui.text.TextStyle;
import typography.ThemeConfig;
import typography.ThemeTypography;

import app.theme3.ThemeIcons;

import styles.ColorScheme;
import styles.SpacingStyle;

import units.DurationUnits;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the shared default text style, built once when the class loads.
 */
public final class AppThemeDefaults {

    @NotNull
    public static final TextStyle theme;

    static {
        SpacingStyle themeShapes = ThemeIcons.defaultStyle;
        ColorScheme themeColors = ColorScheme.defaultScheme;
        long fontSize = DurationUnits.of(30);
        long lineHeight = DurationUnits.of(48);
        ThemeConfig config = new ThemeConfig(new ThemeTypography(null));
        // The final int is a bit mask passed to TextStyle. The long values are used as built by
        // DurationUnits.of.
        theme = new TextStyle(0L, fontSize, themeColors, themeShapes, 0L, 0, lineHeight, config, 16121817);
    }
}
