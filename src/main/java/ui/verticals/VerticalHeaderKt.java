package ui.verticals;

import app.feed5.ContentFeedActionLambda;

import app.watch.WatchLambdas;

import e0.Composer;
import e0.ComposerImpl;
import e0.ComposerKt;
import e0.F0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerticalHeaderKt {
    /**
     * Draws text in a full-width GradientBox; text, modifier and the shared lambda are each
     * compared before deciding to skip.
     */
    public static final void verticalHeader(int changed, @Nullable androidx.compose.ui.Modifier modifier, @Nullable Composer composer, @NotNull String text) {
        m0.c_2 verticalHeaderLambda = WatchLambdas.verticalHeaderLambda;
        ComposerImpl restartComposer = composer.h(1347913501);
        // Bit 4 means text changed and 2 means unchanged; the check is skipped when the caller
        // already provided this state.
        int dirty = (changed & 6) == 0 ? changed | (restartComposer.J(text) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.J(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.y(verticalHeaderLambda) ? 256 : 128;
        }
        // 146 means all three inputs are unchanged, so the body can be skipped if the composer
        // permits.
        if ((dirty & 147) == 146 && restartComposer.i()) {
            restartComposer.D();
        } else {
            if (ComposerKt.h()) {
                ComposerKt.l(1347913501, dirty, -1, "com.lanvora.lib.ui.verticals.VerticalHeader (VerticalHeader.kt:16)");
            }
            // The mask keeps only the three parameter slots' flags for the child.
            GradientBoxKt.GradientBox(dirty & 910, androidx.compose.foundation.layout.i_2.d(modifier, 1.0f), restartComposer, text);
            if (ComposerKt.h()) {
                ComposerKt.k();
            }
        }
        F0_2 recomposeScope = restartComposer.V();
        if (recomposeScope != null) {
            // Restart is delegated to a lambda that captures the original changed flags, modifier
            // and text.
            recomposeScope.d = new ContentFeedActionLambda(changed, modifier, text);
        }
    }
}
