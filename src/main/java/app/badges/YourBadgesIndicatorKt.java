/*
 * Draws a fixed-height chip in the medium theme shape and the primary variant color, whose content
 * lambda receives the badge count and content values. The chip's click handler is a remembered
 * EmptyLambda, and a restart lambda is registered so the chip can recompose on its own.
 */
package app.badges;

import androidx.compose.ui.Modifier;

import app.compose.modifiers.LayoutModifierBridge;

import kotlin.jvm.functions.Function0;

import app.theme3.BaseColorKt;

import app.theme3.ShapesDefaults;

import org.jetbrains.annotations.Nullable;

import app.ui6.ContentChipKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;


import androidx.compose.runtime.ComposerKt;

public final class YourBadgesIndicatorKt {
    public static final void YourBadgesIndicator(int badgeCount, int content, @Nullable Modifier modifier, @Nullable Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1470184314);

        // Each parameter gets an unchanged/changed bit pair: 2/4 for badgeCount, 16/32 for content
        // and 128/256 for modifier.
        int $dirty = ($composer2.changed(badgeCount) ? 4 : 2) | $changed | ($composer2.changed(content) ? 32 : 16) | ($composer2.changed(modifier) ? 256 : 128);
        // With all three unchanged the mask is 2|16|128 = 146, which survives & 0x93 and allows a
        // skip; if only content changes it becomes 162, masked to 130, so the chip is redrawn.
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1470184314, $dirty, -1, "com.lanvora.lib.gamification.presentation.yourbadges.view.YourBadgesIndicator (YourBadgesIndicator.kt:33)");
            }

            androidx.compose.foundation.shape.CornerBasedShape shape = ShapesDefaults.defaultShapes.mediumShape;

            long primaryVariant = BaseColorKt.primaryVariant;

            // Height 34 is applied on top of the caller's modifier.
            Modifier heightModifier = LayoutModifierBridge.height(modifier, 34);

            $composer2.startReplaceGroup(1849434622);

            Object empty = $composer2.rememberedValue();
            // No key is given, so the EmptyLambda is created on the first composition only and
            // reused afterwards.
            if (empty == Composer.Companion.getEmpty()) {

                empty = new EmptyLambda();

                $composer2.updateRememberedValue(empty);
            }
            Function0 onClick = (Function0) empty;
            $composer2.endReplaceGroup();

            ContentChipKt.ContentChip(heightModifier, onClick, shape, primaryVariant, ComposableLambdaKt.rememberComposableLambda(-144640252, true, new YourBadgesIndicatorContent(badgeCount, content), $composer2, 54), $composer2, 24624, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new YourBadgesIndicatorUpdater(badgeCount, content, modifier, $changed));
        }
    }
}
