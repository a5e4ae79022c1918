/*
 * Singleton composable body that draws the web view loading screen filling all available size, or
 * skips its work when the runtime allows.
 */
package app.webview2;

import kotlin.Unit;

public final class LoadingScreenLambda implements kotlin.jvm.functions.Function2 {
    public static final LoadingScreenLambda INSTANCE = new LoadingScreenLambda();

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        // When the low two bits of changed equal 2 and the composer says skipping is allowed, the
        // previous output is kept; for example changed 2 skips while 3 recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // The trace key matches the one WebViewComposables registers for this lambda.
                androidx.compose.runtime.ComposerKt.traceEventStart(1234777845, changed, -1,
                        "com.lanvora.content.features.webview.view.ComposableSingletons$WebViewScreenKt.lambda$1234777845.<anonymous> (WebViewScreen.kt:30)");
            }
            WebViewComponents.INSTANCE.WebViewLoadingScreen(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), composer, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
