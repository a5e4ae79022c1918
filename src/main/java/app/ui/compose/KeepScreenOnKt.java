/*
 * A composable with no parameters that keeps the device screen on by embedding, through
 * AndroidView, an empty View with keepScreenOn set. The view factory lambda is created once and
 * cached in the composer's remembered slot. After each run it registers a restart callback that
 * calls KeepScreenOn again.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;

public final class KeepScreenOnKt {
    public static final void KeepScreenOn(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(115832843);
        // With no changed flags and a skipping composer, the whole body is skipped and the view
        // emitted earlier stays in place.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(115832843, changed, -1, "com.lanvora.lib.ui.utils.KeepScreenOn (KeepScreenOn.kt:7)");
            }
            restartComposer.startReplaceGroup(1849434622);
            // rememberedValue returns Composer.Companion.getEmpty() on the first composition, so
            // the factory is built and stored only then and reused on later runs, and the
            // surrounding replace group keeps this slot stable.
            Object factory = restartComposer.rememberedValue();
            if (factory == Composer.Companion.getEmpty()) {
                // An empty view that keeps the screen on while it is attached.
                factory = (Function1<Context, View>) context -> {
                    View view = new View(context);
                    view.setKeepScreenOn(true);
                    return view;
                };
                restartComposer.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            restartComposer.endReplaceGroup();
            // The remembered factory goes to AndroidView with null for the two optional arguments
            // and the fixed flags 6, 6.
            AndroidView_androidKt.AndroidView(viewFactory, null, null, restartComposer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-enters KeepScreenOn with the original changed flags OR 1
            // passed through updateChangedFlags, and the scopeChanged argument is ignored.
            scope.updateScope((scopeComposer, scopeChanged) -> {
                KeepScreenOn(scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
