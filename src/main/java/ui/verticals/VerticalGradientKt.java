/*
 * Draws a rectangle filled with a vertical two-color gradient, in two variants:
 * verticalFractionGradient sizes it as a fraction of the parent's height, while verticalGradient
 * gives it a fixed height. Each builds a dirty bitmask from the caller's flags, skips the body
 * when allowed, resolves defaults inside a defaults group when bit 1 of the flags is clear, draws
 * one Box, and registers a lambda that replays the call with the resolved values. The Box uses
 * BoxScopeInstance.align, so the alignment takes effect only inside a Box parent.
 */
package ui.verticals;

import androidx.compose.material3.ColorScheme;

import app.theme3.BaseColorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;


public final class VerticalGradientKt {
    public static final void verticalFractionGradient(float fraction, int changed, long startColor, long endColor, @Nullable androidx.compose.ui.Modifier.Companion modifier, @Nullable Composer composer, @Nullable androidx.compose.ui.BiasAlignment alignment) {
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        androidx.compose.ui.BiasAlignment resolvedAlignment;
        androidx.compose.foundation.layout.BoxScopeInstance scopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        Composer restartComposer = composer.startRestartGroup(-1584351212);
        // ORing in 93616 sets every bit of the 74899 mask except 1 and 2, so the skip test reduces
        // to (changed & 3) == 2: changed 2 gives 74898 and may skip, while any changed with bit 1
        // set never skips.
        int dirty = changed | 93616;
        if ((74899 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedAlignment = alignment;
        } else {
            restartComposer.startDefaults();
            int traceDirty;
            // A clear bit 1 replaces all five of fraction, both colors, modifier and alignment, so
            // caller values survive only when bit 1 is set.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                // Default arguments: gradient from a fixed color to the theme color over 75% of the height
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
                resolvedAlignment = (androidx.compose.ui.BiasAlignment) androidx.compose.ui.Alignment.Companion.getBottomCenter();
                // Color.i (obfuscated Color constant) taken as Transparent, Color(0): the clear end of
                // the fade into the theme background.
                startColor = androidx.compose.ui.graphics.ColorKt.Color(0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
                }
                ColorScheme colors = (ColorScheme) restartComposer.consume(BaseColorKt.LocalAppColors);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                endColor = app.ui.appbar.CenterAlignedTopAppBarBridge.backgroundColor(colors);
                // Clears bits 0x70000 (65536 to 262144); the result is used only for the trace
                // event.
                traceDirty = dirty & (-458753);
                // With the default 0.75 and a parent 400 px tall, the box is 300 px tall and sits
                // at the bottom center.
                fraction = 0.75f;
            } else {
                // Skips the rest of the defaults group so the passed values stand.
                restartComposer.skipToGroupEnd();
                traceDirty = dirty & (-458753);
                resolvedModifier = modifier;
                resolvedAlignment = alignment;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1584351212, traceDirty, -1, "com.lanvora.lib.ui.verticals.VerticalFractionGradient (VerticalGradient.kt:49)");
            }
            // The order matters: full width first, then the fraction of the parent's height, then
            // alignment, then the gradient brush painted on a rectangle at alpha 1.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(scopeInstance.align(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0f), fraction), resolvedAlignment), app.theme3.ThemeBridge.verticalGradient(startColor, endColor), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the resolved values, so a replay reuses the defaults chosen here;
            // endRestartGroup returns null when nothing read in the body can trigger a restart.
            recomposeScope.updateScope(new VerticalFractionGradientLambda(fraction, changed, startColor, endColor, resolvedModifier, resolvedAlignment));
        }
    }

    public static final void verticalGradient(float height, int changed, long startColor, long endColor, @Nullable androidx.compose.ui.Modifier.Companion modifier, @Nullable Composer composer, @Nullable androidx.compose.ui.BiasAlignment alignment) {
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        androidx.compose.foundation.layout.BoxScopeInstance scopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        Composer restartComposer = composer.startRestartGroup(-1494928432);
        // Only the color bits are computed from the composer; 48 here and 196608 later are ORed in
        // unconditionally.
        int dirty = changed | 48;
        if ((changed & 3072) == 0) {
            // The color is compared only when the caller left bits 1024 and 2048 clear.
            dirty |= restartComposer.changed(startColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(endColor) ? 16384 : 8192;
        }
        int updatedDirty = dirty | 196608;
        // Skipping needs bits 2 and 128 from changed and both colors unchanged: changed 130 with
        // the same colors gives 74898.
        if ((74899 & updatedDirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
                // Only the modifier and the height get defaults; the alignment is always taken
                // from the argument.
                height = 100;
            } else {
                restartComposer.skipToGroupEnd();
                resolvedModifier = modifier;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1494928432, updatedDirty, -1, "com.lanvora.lib.ui.verticals.VerticalGradient (VerticalGradient.kt:25)");
            }
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(scopeInstance.align(app.ui6.ShimmerPlaceholderBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0f), height), alignment), app.theme3.ThemeBridge.verticalGradient(startColor, endColor), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the resolved modifier and height, with the alignment as passed.
            recomposeScope.updateScope(new VerticalGradientLambda(height, changed, startColor, endColor, resolvedModifier, alignment));
        }
    }
}
