/*
 * Composable body that keeps a lifecycle-bound effect alive while it is in composition. Inside a
 * restart group it reads the current LifecycleOwner and Context from composition locals, remembers
 * a DelegatingCallback built from both, and registers that callback as a DisposableEffect keyed on
 * the lifecycle owner. When nothing changed and the composer may skip, the body is skipped to the
 * group end instead. In both cases the restart scope is given a KeepScreenOnLambda so a
 * recomposition reruns this function.
 */
package app.video.screenwake;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.garretix.dao.DelegatingCallback;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class ScreenWakeLock {
    public static final void keepScreenOn(@Nullable Composer composer, int changed) {
        Composer compose = composer.startRestartGroup(1240783816);

        if (changed != 0 || !compose.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active and is closed by the matching
                // traceEventEnd after the effect is registered.
                ComposerKt.traceEventStart(1240783816, changed, -1, "com.lanvora.sharedlibs.video.core.util.KeepScreenOn (KeepScreenOn.kt:13)");
            }

            LifecycleOwner lifecycleOwner = (LifecycleOwner) compose.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Context context = (Context) compose.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            compose.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changedInstance calls run every time; each
            // records its argument in the slot table, so skipping one would shift the slots read
            // afterwards.
            boolean invalid = compose.changedInstance(context) | compose.changedInstance(lifecycleOwner);
            Object cached = compose.rememberedValue();

            // Recreate the effect callback when the context or lifecycle owner changed
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new DelegatingCallback(1, context, lifecycleOwner);
                compose.updateRememberedValue(cached);
            }

            Function1 function1 = (Function1) cached;
            compose.endReplaceGroup();

            // The effect is keyed only on lifecycleOwner: a new owner disposes the old effect and
            // starts function1 again, while a changed context alone refreshes the remembered
            // callback without restarting the effect.
            EffectsKt.DisposableEffect(lifecycleOwner, function1, compose, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            compose.skipToGroupEnd();
        }

        ScopeUpdateScope scope = compose.endRestartGroup();

        // endRestartGroup returns null when no recompose scope was needed, and then no callback is
        // registered.
        if (scope != null) {
            scope.updateScope(new KeepScreenOnLambda());
        }
    }
}
