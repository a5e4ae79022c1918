/*
 * Lays out a full-width GradientBox holding the text and the header lambda from WatchLambdas. It
 * folds whether the text, modifier and lambda changed into a dirty bitmask, skips when all three
 * are unchanged and skipping is allowed, and registers TextHeaderLambda for restarts.
 */
package ui.verticals;

import app.watch.WatchLambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerticalHeaderKt {
    public static final void verticalHeader(int changed, @Nullable androidx.compose.ui.Modifier modifier, @Nullable Composer composer, @NotNull String text) {
        kotlin.jvm.functions.Function3 verticalHeaderLambda = WatchLambdas.INSTANCE.getVerticalHeaderLambda();
        Composer restartComposer = composer.startRestartGroup(1347913501);
        // Bit 4 or bit 2 records whether the text changed, but only when the caller left bits 2
        // and 4 clear.
        int dirty = (changed & 6) == 0 ? changed | (restartComposer.changed(text) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(verticalHeaderLambda) ? 256 : 128;
        }
        // Example: text 2, modifier 16, lambda 128 and bit 1 clear give 146, so the group is
        // skipped.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1347913501, dirty, -1, "com.lanvora.lib.ui.verticals.VerticalHeader (VerticalHeader.kt:16)");
            }
            // Mask 910 keeps the text and lambda bits and drops 16 to 64, which described the
            // caller's modifier rather than the widened one passed on.
            GradientBoxKt.GradientBox(text, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), verticalHeaderLambda, restartComposer, dirty & 910);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TextHeaderLambda(changed, modifier, text));
        }
    }
}
