/*
 * Re-runs WebViewComponents.LoadingHeaderRow with the stored modifier on the Composer it receives;
 * the mask passed on is always updateChangedFlags(7), so it never varies between calls.
 */
package app.webview2;

import kotlin.Unit;

public final class ModifierSlot implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;

    public ModifierSlot(androidx.compose.ui.Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        WebViewComponents.INSTANCE.LoadingHeaderRow(this.$modifier, composer, $dirty);
        return Unit.INSTANCE;
    }
}
