/*
 * Four-argument composable body that renders WebViewTopAppBar for the captured state and view
 * model with the title it receives. It skips when the title is unchanged and the composer allows
 * it.
 */
package app.webview2;

import kotlin.Unit;

import app.compose.modifiers.WebViewViewModel;
import app.compose.modifiers.WebViewViewState;

public final class WebViewBodyContent implements kotlin.jvm.functions.Function4 {
    public final WebViewViewState $state;
    public final WebViewViewModel $onAction;

    public WebViewBodyContent(WebViewViewState state, WebViewViewModel webViewViewModel) {
        this.$state = state;
        this.$onAction = webViewViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        invoke((androidx.compose.ui.unit.Dp) o, (String) o2, (androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(androidx.compose.ui.unit.Dp padding, String title, androidx.compose.runtime.Composer composer, int $dirty) {
        if (($dirty & 48) == 0) {
            // Only when the caller left the title bits unset does the composer decide: 32 if the
            // title changed since last time, else 16.
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        // Skips only when the mask has 128 and 16 set and 1 clear; e.g. 128 with an unchanged
        // title gives 144, which skips, while a changed title gives 160, which does not.
        if (($dirty & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-250683461, $dirty, -1, "com.lanvora.content.features.webview.view.WebViewScreen.<anonymous> (WebViewScreen.kt:37)");
        }
        // Masking with 112 forwards just the title bits, so 160 becomes 32.
        int changed = $dirty & 112;
        WebViewViewModel webViewViewModel = this.$onAction;
        WebViewScreenKt.WebViewTopAppBar(this.$state, title, webViewViewModel, null, composer, changed, 8);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
