/*
 * Composable body handed to Compose by the activity. On each pass that is not skipped, it calls
 * the activity's mainActivityContent with a remembered NavHostContent lambda as content. Trace
 * events wrap the call when tracing is on.
 */
package com.lanvora.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainContentComposable implements Function2 {
    public final MainActivity $this_apply;

    public MainContentComposable(MainActivity mainActivity) {
        this.$this_apply = mainActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // Skips the whole body when the changed flags report nothing new and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-304177722, i, -1, "com.lanvora.content.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:88)");
            }
            MainActivity activity = this.$this_apply;
            // rememberComposableLambda keeps one lambda per fixed key across recompositions, so
            // NavHostContent is not rewrapped each pass.
            activity.mainActivityContent(null, ComposableLambdaKt.rememberComposableLambda(1253812825, new NavHostContent(activity), composer), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
