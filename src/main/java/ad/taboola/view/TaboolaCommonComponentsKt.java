/*
 * Composable that draws one fixed image with a localized content description inside a restart
 * group, so it can skip or recompose on its own. After the group ends, it registers an
 * AdChoicesIconLambda that can call it again with the modifier it ended up using.
 */
package ad.taboola.view;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import org.jetbrains.annotations.Nullable;

public final class TaboolaCommonComponentsKt {
    public static final void AdChoicesIcon(@Nullable Modifier modifier, @Nullable Composer composer, int changedFlags) {
        Composer composerImpl = composer.startRestartGroup(-1630498139);
        int dirty = changedFlags | 6;
        // dirty is changedFlags | 6, so dirty & 3 equals (changedFlags & 1) | 2. Skipping is
        // possible only when bit 0 of changedFlags is clear and the composer reports skipping.
        // Example: changedFlags 0 gives dirty 6 and 6 & 3 = 2, so it may skip; changedFlags 1
        // gives dirty 7 and 7 & 3 = 3, so the body runs.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier2 = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1630498139, dirty, -1, "com.lanvora.content.lib.ad.taboola.view.AdChoicesIcon (TaboolaCommonComponents.kt:12)");
            }
            // The size is built on the Modifier companion, so the modifier passed in is not
            // applied to the image.
            Modifier iconModifier = TaboolaCommonComponentsBridge.size(modifier2, 13);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231108, composerImpl, 0), StringResources_androidKt.stringResource(2132018049, composerImpl, 0), iconModifier, null, null, 0.0F, null, composerImpl, 0, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // This happens only on the drawing path; when the body is skipped, the restart lambda
            // captures the modifier that was passed in.
            modifier = modifier2;
        }
        // endRestartGroup closes the group opened above on both paths. When it returns a scope,
        // that scope gets a lambda that re-calls this function.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AdChoicesIconLambda(modifier, changedFlags));
        }
    }
}
