/*
 * Builds one shared TextStyle once, at class load, from the font family ThemeIcons supplies and
 * the normal font weight.
 */
package ui.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.theme3.ThemeBridge;
import app.theme3.ThemeIcons;

import org.jetbrains.annotations.NotNull;

public final class AppThemeDefaults {

    @NotNull
    public static final TextStyle theme;

    static {
        // Read during static initialization, so ThemeIcons.INSTANCE must be usable whenever this
        // class is first touched.
        FontFamily fontFamily = ThemeIcons.INSTANCE.getLocalThemeIcons();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        // 30 sp text on 48 sp lines; every emoji goes through EmojiCompat.
        theme = ThemeBridge.emojiTextStyle(30f, fontWeight, fontFamily, 48f);
    }
}
