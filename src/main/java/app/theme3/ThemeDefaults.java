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
    public static final StaticProvidableCompositionLocal typographyProvider;
    @NotNull
    public static final TextStyle captionStyle;

    static {
        // Every style shares the same font family taken from the theme icons value.
        androidx.compose.ui.text.font.FontFamily icons = ThemeIcons.localThemeIcons;
        // The trailing int is a bitmask of arguments left at their defaults; styles with letter
        // spacing use a different mask.
        TextStyle headlineStyle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), icons, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, 16646105);
        TextStyle titleStyle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), icons, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(22), null, 16646105);
        captionStyle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), icons, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, 16646105);
        subtitleStyle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), icons, androidx.compose.ui.unit.TextUnitKt.getEm(0.01), 0, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, 16645977);
        TextStyle headingStyle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), FontWeight.Companion.getMedium(), icons, androidx.compose.ui.unit.TextUnitKt.getEm(0.0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), null, 16645977);
        TextStyle largeHeadingStyle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), FontWeight.Companion.getMedium(), icons, androidx.compose.ui.unit.TextUnitKt.getEm(0.0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), null, 16645977);
        TextStyle displayStyle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(40), FontWeight.Companion.getBold(), icons, androidx.compose.ui.unit.TextUnitKt.getEm(0.0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(49), null, 16645977);
        TextStyle smallStyle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(10), FontWeight.Companion.getBold(), icons, androidx.compose.ui.unit.TextUnitKt.getEm(0.01), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, 16645977);
        // The final argument marks which typography slots keep their built-in defaults.
        typography = new Typography(displayStyle, largeHeadingStyle, headingStyle, headlineStyle, titleStyle, captionStyle, subtitleStyle, smallStyle, 12784);
        typographyProvider = new StaticProvidableCompositionLocal<>(new TypographyProvider());
    }
}
