/*
 * Rerun function for WebViewScreen: it keeps the view state, the two view model references and the
 * modifier. On each invocation it passes them with the supplied Composer and a mask from
 * updateChangedFlags(1).
 */
package app.webview2;

import kotlin.Unit;

import app.compose.modifiers.WebViewViewModel;
import app.compose.modifiers.WebViewViewState;

public final class WebViewScreenContent implements kotlin.jvm.functions.Function2 {
    public final WebViewViewState $state;
    public final WebViewViewModel $onBack;
    public final WebViewViewModel $onClose;
    public final androidx.compose.ui.Modifier $modifier;

    public WebViewScreenContent(WebViewViewState state, WebViewViewModel onBack, WebViewViewModel onClose, androidx.compose.ui.Modifier modifier, int changed) {
        this.$state = state;
        this.$onBack = onBack;
        this.$onClose = onClose;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order follows WebViewScreen's parameters: state, the two view models as
        // captured, then modifier, Composer and mask.
        WebViewScreenKt.WebViewScreen(this.$state, this.$onBack, this.$onClose, this.$modifier, composer, $dirty);
        return Unit.INSTANCE;
    }
}
