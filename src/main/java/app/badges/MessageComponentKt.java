/*
 * Draws one headline-style text in the theme's secondary on-surface color, using Compose's
 * restart-group protocol so it can be skipped or recomposed on its own.
 */
package app.badges;

import app.theme3.ThemeBridge;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;


import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.BaseColorKt;

import app.theme3.ThemeDefaults;

public final class MessageComponentKt {
    public static final void MessageComponent(@NotNull String text, @Nullable Modifier.Companion modifier, @Nullable Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1307737887);
        // Bit 2 marks the text unchanged and bit 4 changed, and 0x30 is always added. Example:
        // unchanged text gives 0x32, and 0x32 & 0x13 is 18, so skipping is allowed; changed text
        // gives 0x34, masked to 0x10, so the text is drawn. A set force bit 0 in $changed also
        // breaks the match.
        int $dirty = $changed | ($composer2.changed(text) ? 4 : 2) | 0x30;
        Modifier.Companion modifier2;
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1307737887, $dirty, -1, "com.lanvora.lib.gamification.presentation.yourbadges.view.MessageComponent (MessageComponent.kt:15)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(16095364, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
            }
            // Reads the typography from the CompositionLocal, so a theme providing another
            // Typography changes the style here.
            Typography typography = (Typography) $composer2.consume(ThemeDefaults.typographyProvider);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            TextStyle textStyle = typography.getHeadlineLarge();
            long j = BaseColorKt.onSurfaceSecondary(BaseColorKt.getColorScheme(), $composer2, 0);
            // $dirty & 14 passes on only the text's change bits.
            ThemeBridge.text(text, SizeKt.fillMaxWidth(modifier2, 1.0f), j, 0L, null, null, null, 0L, null, 3,
                    0L, 0, false, 0, 0, null, textStyle, $composer2, $dirty & 14, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // Null means no restart scope was created; otherwise the registered lambda re-runs this
        // function with the same text.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageComponentUpdater(text, modifier2, $changed));
        }
    }
}
