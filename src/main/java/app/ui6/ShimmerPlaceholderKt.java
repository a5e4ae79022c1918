/*
 * Restartable composable that draws a string resource as text on a modifier given a height from
 * width and then passed to insertPlaceholder. It builds a dirty mask from both inputs, skips
 * drawing when both are known unchanged, and registers ShimmerPlaceholderWrapper so Compose can
 * re-run the call with the same arguments.
 */
package app.ui6;

import app.theme3.ThemeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import org.jetbrains.annotations.Nullable;

public final class ShimmerPlaceholderKt {
    public static final void shimmerPlaceholder(float width, @Nullable androidx.compose.ui.Modifier modifier, @Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1292109265);
        // When bits 1–2 of changed carry no information about width, the composer compares it
        // itself: 4 when it changed, 2 when it did not.
        int dirty = (changed & 6) == 0 ? (restartComposer.changed(width) ? 4 : 2) | changed : changed;
        // Does the same for modifier in the next bit field: 32 when changed, 16 when not.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // (dirty & 19) == 18 holds only when both inputs are unchanged and the force bit is clear.
        // For example, 2 | 16 = 18 skips, while 4 | 16 = 20 gives 16 and draws.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1292109265, dirty, -1, "com.example.lib.ui.ShimmerPlaceholder (ShimmerPlaceholder.kt:15)");
            }
            // Sets the height (SizeKt.height: the Kotlin callers pass a text size as the bar's
            // height) before the placeholder modifier, so the shimmer covers exactly that height.
            ThemeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132017461, restartComposer, 0), ShimmerPlaceholderBridge.insertPlaceholder(ShimmerPlaceholderBridge.height(modifier, width)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing can re-invoke this call, so no restart lambda is set.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Stores the original changed value, not dirty, so the re-run recomputes its own
            // comparisons.
            scope.updateScope(new ShimmerPlaceholderWrapper(width, modifier, changed));
        }
    }
}
