/*
 * Function that reruns WebViewComponents.LoadingRow with the captured modifier and whatever
 * Composer it is given, using a changed mask computed from the fixed value 7.
 */
package app.webview2;

import kotlin.Unit;

public final class ModifierContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;

    public ModifierContent(androidx.compose.ui.Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        WebViewComponents.INSTANCE.LoadingRow(this.$modifier, composer, $dirty);
        return Unit.INSTANCE;
    }
}
