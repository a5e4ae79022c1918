package app.webview2;

import Iw.G_2;

import app.compose.modifiers.WebViewViewModel;
import app.compose.modifiers.WebViewViewState;

/**
 * Unlike the sibling wrappers, it keeps the caller's changed bits and adds bit 1 before
 * recomposing.
 */
public final class WebViewTopBarContent implements Yw.p_2 {
    public final WebViewViewState $state;
    public final String $title;
    public final WebViewViewModel $onAction;
    public final androidx.compose.ui.e_2.a_2 $modifier;
    public final int $$changed;

    public WebViewTopBarContent(WebViewViewState state, String title, WebViewViewModel onAction, androidx.compose.ui.e_2.a_2 modifier, int changed) {
        this.$state = state;
        this.$title = title;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        e0.j_2 composer = (e0.j_2) o1;
        // OR-ing in 1 marks the call as forced, and Q9.c_2.c adjusts the mask before it is passed
        // on.
        int $dirty = Q9.c_2.c(this.$$changed | 1);
        WebViewViewState state = this.$state;
        String str = this.$title;
        WebViewViewModel onAction = this.$onAction;
        androidx.compose.ui.e_2.a_2 modifier = this.$modifier;
        WebViewScreenKt.WebViewTopAppBar(state, str, onAction, modifier, composer, $dirty);
        return G_2.a;
    }
}
