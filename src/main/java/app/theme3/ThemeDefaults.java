/*
 * Builds the theme's text styles and typography once at class load, all with the same font family,
 * and exposes the typography through a static composition local. captionStyle and subtitleStyle
 * are also public for direct use; the other styles exist only inside typography.
 */
package app.theme3;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.ui.text.font.FontWeight;

import org.jetbrains.annotations.NotNull;

public final class ThemeDefaults {

    @NotNull
    public static final TextStyle subtitleStyle;
    @NotNull
    public static final Typography typography;
    @NotNull
    public static final StaticProvidableCompositionLocal<Typography> typographyProvider;
    @NotNull
    public static final TextStyle captionStyle;

    static {
        // Read first because every style below is built with this family.
        androidx.compose.ui.text.font.FontFamily icons = ThemeIcons.INSTANCE.getLocalThemeIcons();
        // Sizes in sp; NaN leaves the letter spacing unspecified.
        TextStyle headlineStyle = ThemeBridge.textStyle(16f, FontWeight.Companion.getMedium(), icons, Float.NaN, 20f);
        TextStyle titleStyle = ThemeBridge.textStyle(16f, FontWeight.Companion.getNormal(), icons, Float.NaN, 22f);
        captionStyle = ThemeBridge.textStyle(14f, FontWeight.Companion.getNormal(), icons, Float.NaN, 20f);
        // The subtitle and small styles set a letter spacing of 0.01, while the heading and
        // display styles set 0.
        subtitleStyle = ThemeBridge.textStyle(12f, FontWeight.Companion.getNormal(), icons, 0.01f, 18f);
        TextStyle headingStyle = ThemeBridge.textStyle(20f, FontWeight.Companion.getMedium(), icons, 0.0f, 24f);
        TextStyle largeHeadingStyle = ThemeBridge.textStyle(24f, FontWeight.Companion.getMedium(), icons, 0.0f, 28f);
        // Display is the largest style: size 40 with line height 49, about 1.2 times the size.
        TextStyle displayStyle = ThemeBridge.textStyle(40f, FontWeight.Companion.getBold(), icons, 0.0f, 49f);
        TextStyle smallStyle = ThemeBridge.textStyle(10f, FontWeight.Companion.getBold(), icons, 0.01f, 16f);
        // Slots the theme does not set keep Material's defaults.
        typography = ThemeBridge.typography(displayStyle, largeHeadingStyle, headingStyle, headlineStyle, titleStyle, captionStyle, subtitleStyle, smallStyle);
        // Created after typography is assigned; TypographyProvider reads that field when it is
        // invoked.
        typographyProvider = new StaticProvidableCompositionLocal<>(new TypographyProvider());
    }
}
