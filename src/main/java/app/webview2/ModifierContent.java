package app.webview2;

import Iw.G_2;

/**
 * Recomposition entry for LoadingRow. The changed argument is not stored, so 7 is always used.
 */
public final class ModifierContent implements Yw.p_2 {
    public final androidx.compose.ui.e_2 $modifier;

    public ModifierContent(androidx.compose.ui.e_2 modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        e0.j_2 composer = (e0.j_2) o1;
        int $dirty = Q9.c_2.c(7);
        WebViewComponents.LoadingRow(this.$modifier, composer, $dirty);
        return G_2.a;
    }
}
