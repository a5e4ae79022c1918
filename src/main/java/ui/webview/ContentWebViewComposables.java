/*
 * Holds one shared composable lambda whose body draws nothing and only emits trace events. It is
 * wrapped once in a static ComposableLambdaImpl, so every caller reuses the same instance.
 */
package ui.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ContentWebViewComposables {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda contentWebViewLambda;

    static {
        ContentWebViewLambda lambda = ContentWebViewLambda.INSTANCE;
        // The same numeric key is used for the trace events below; false marks the lambda as not
        // tracked.
        contentWebViewLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-360550890, false, lambda);
    }

    public static final class ContentWebViewLambda implements Function2 {

        public static final ContentWebViewLambda INSTANCE = new ContentWebViewLambda();

        @Override
        public final Object invoke(Object o, Object o1) {
            Composer composer = (Composer) o;
            int intValue = ((Number) o1).intValue();
            // When the low two bits equal 2 and the composer is skipping, the whole group is
            // skipped; mask 6 gives 6 & 3 = 2 and skips, while mask 3 runs the body.
            if ((intValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-360550890, intValue, -1, "com.lanvora.lib.ui.webview.ComposableSingletons$ContentWebViewKt.lambda$-360550890.<anonymous> (ContentWebView.kt:32)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
