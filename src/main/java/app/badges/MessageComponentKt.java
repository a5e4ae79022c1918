package app.badges;

import a0.f3_2;

import a0.n3_2;

import a1.O_2;

import androidx.compose.foundation.layout.i_2;

import androidx.compose.ui.Modifier;

import e0.F0_2;

import e0.j_2;

import e0.k_2;

import e0.o_2;

import l1.h_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.BaseColorKt;

import app.theme3.ThemeDefaults;

/**
 * Shows one line of message text in the secondary surface colour across the full available width.
 */
public final class MessageComponentKt {
    public static final void MessageComponent(@NotNull String text, @Nullable Modifier.Companion modifier, @Nullable j_2 $composer, int $changed) {
        k_2 $composer2 = $composer.h(1307737887);
        // Bits 0–3 record whether the text changed; 0x30 marks the modifier slot as always
        // settled.
        int $dirty = $changed | ($composer2.J(text) ? 4 : 2) | 0x30;
        Modifier.Companion modifier2;
        // If no input has changed and the composer may skip, the body is skipped and the incoming
        // modifier is kept.
        if (($dirty & 0x13) == 18 && $composer2.i()) {
            $composer2.D();
            modifier2 = modifier;
        } else {
            // A fresh run always uses the plain Modifier, so the caller's modifier does not reach
            // the text.
            modifier2 = Modifier.Companion;
            if (o_2.h()) {
                o_2.l(1307737887, $dirty, -1, "com.lanvora.lib.gamification.presentation.yourbadges.view.MessageComponent (MessageComponent.kt:15)");
            }

            if (o_2.h()) {
                o_2.l(16095364, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
            }
            n3_2 typography = (n3_2) $composer2.q(ThemeDefaults.typographyProvider);
            if (o_2.h()) {
                o_2.k();
            }

            O_2 textStyle = typography.d;
            long j = BaseColorKt.onSurfaceSecondary;
            // Only the text's change bits (the low four) are passed to the text call.
            f3_2.b(text, i_2.d(modifier2, 1.0f), j, 0L, null, null, null, 0L, new h_2(3),
                    0L, 0, false, 0, 0, null, textStyle, $composer2, $dirty & 14, 0, 65016);
            if (o_2.h()) {
                o_2.k();
            }
        }

        F0_2 endRestartGroup = $composer2.V();
        if (endRestartGroup != null) {
            // Registers the rerun for this group; no callback is set when the group cannot
            // restart.
            endRestartGroup.d = new MessageComponentUpdater(text, modifier2, $changed);
        }
    }
}
