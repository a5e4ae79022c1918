package app.badges;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.i_2;

import kotlin.jvm.functions.Function0;

import app.theme3.BaseColorKt;

import app.theme3.ShapesDefaults;

import org.jetbrains.annotations.Nullable;

import app.ui6.ContentChipKt;

import m0.f_2;

import e0.F0_2;

import e0.j_2;

import e0.k_2;

import e0.o_2;

public final class YourBadgesIndicatorKt {
    /**
     * Draws a fixed-height chip that shows the badge count and content value and does nothing when
     * clicked.
     */
    public static final void YourBadgesIndicator(int badgeCount, int content, @Nullable Modifier modifier, @Nullable j_2 $composer, int $changed) {
        k_2 $composer2 = $composer.h(1470184314);

        // Each parameter uses two bits: badgeCount at 4/2, content at 32/16, modifier at 256/128,
        // where the higher bit means changed.
        int $dirty = ($composer2.c(badgeCount) ? 4 : 2) | $changed | ($composer2.c(content) ? 32 : 16) | ($composer2.J(modifier) ? 256 : 128);
        // 0x93 == 146 means none of the three parameters changed, so drawing can be skipped when
        // allowed.
        if (($dirty & 0x93) == 146 && $composer2.i()) {
            $composer2.D();
        } else {
            if (o_2.h()) {
                o_2.l(1470184314, $dirty, -1, "com.lanvora.lib.gamification.presentation.yourbadges.view.YourBadgesIndicator (YourBadgesIndicator.kt:33)");
            }

            P.a_2 shape = ShapesDefaults.defaultShapes.mediumShape;

            long primaryVariant = BaseColorKt.primaryVariant;

            // The height is fixed at 34; other size limits come from the caller's modifier.
            Modifier heightModifier = i_2.f(modifier, 34);

            $composer2.K(1849434622);

            Object empty = $composer2.w();
            // The no-op handler is created only on the first composition, so the chip receives the
            // same instance each time.
            if (empty == j_2.a_2.a) {

                empty = new EmptyLambda();

                $composer2.o(empty);
            }
            Function0 onClick = (Function0) empty;
            // Closes the group opened before the remembered handler; this pairing must be kept.
            $composer2.T(false);

            // The chip content is built from a fresh lambda that captures the current count and
            // content.
            ContentChipKt.ContentChip(heightModifier, onClick, shape, primaryVariant, f_2.c(-144640252, new YourBadgesIndicatorContent(badgeCount, content), $composer2), $composer2, 24624, 0);
            if (o_2.h()) {
                o_2.k();
            }
        }

        F0_2 endRestartGroup = $composer2.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new YourBadgesIndicatorUpdater(badgeCount, content, modifier, $changed);
        }
    }
}
