/*
 * Top-level Compose content of the native ad wrapper. On each composition that is not skipped, it
 * calls MaterialTheme with default theme arguments and hands it WrapperContentLambda, which draws
 * the given content inside the theme.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {
    public final ComposableLambda $content;

    public ComposeWrapperLambda(ComposableLambda content) {
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of $changed are exactly 2 and the composer allows
        // skipping. For example, $changed 2 with getSkipping true skips, while $changed 0 or 3
        // always recomposes.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1870157091, $changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.NativeAdComposeViewWrapper.<anonymous>.<anonymous> (NativeAdComposeViewWrapper.kt:14)");
            }
            // The composableLambda key -964093233 is the same key WrapperContentLambda uses for
            // its trace event. The lambda is created with tracking on, so it can recompose by
            // itself.
            androidx.compose.material.MaterialThemeKt.MaterialTheme(null, null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda( composer, -964093233, true, new WrapperContentLambda(this.$content)), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
