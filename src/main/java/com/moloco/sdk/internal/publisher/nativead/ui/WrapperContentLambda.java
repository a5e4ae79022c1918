/*
 * Inner content of the native ad wrapper, run inside the MaterialTheme set up by
 * ComposeWrapperLambda. Unless skipped, it calls the wrapped content with a modifier that fills
 * all available width and height.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapperContentLambda implements Function2 {
    public final ComposableLambda $content;

    public WrapperContentLambda(ComposableLambda content) {
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Uses the same skip rule as the outer wrapper: low two bits equal to 2 with skipping
        // allowed. So $changed 2 may skip, and 0 never does.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-964093233, $changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.NativeAdComposeViewWrapper.<anonymous>.<anonymous>.<anonymous> (NativeAdComposeViewWrapper.kt:15)");
            }
            // A fraction of 1.0 takes the full incoming maximum in both directions, whereas 0.5
            // would take half.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The content receives the modifier, the composer and the changed flags 6, in that
            // order.
            this.$content.invoke(fillElement, composer, Integer.valueOf(6));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
