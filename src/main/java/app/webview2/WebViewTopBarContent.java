/*
 * Holds the arguments of one WebViewTopAppBar call and replays them on invoke with the given
 * Composer, so the top bar can be recomposed on its own. The modifier slot is fixed to
 * Modifier.Companion.
 */
package app.webview2;

import kotlin.Unit;

import app.compose.modifiers.WebViewViewModel;
import app.compose.modifiers.WebViewViewState;

public final class WebViewTopBarContent implements kotlin.jvm.functions.Function2 {
    public final WebViewViewState $state;
    public final String $title;
    public final WebViewViewModel $onAction;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    /**
     * The caller's changed mask, reused as the base for each replay's flags.
     */
    public final int $$changed;

    public WebViewTopBarContent(WebViewViewState state, String title, WebViewViewModel onAction, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.$state = state;
        this.$title = title;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // OR-ing in 1 marks the call as forced, and RecomposeScopeImplKt.updateChangedFlags adjusts the mask before it is passed
        // on.
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        WebViewViewState state = this.$state;
        String str = this.$title;
        WebViewViewModel onAction = this.$onAction;
        androidx.compose.ui.Modifier.Companion modifier = this.$modifier;
        // This call passes six arguments with no trailing default mask, unlike the seven-argument
        // call made from WebViewBodyContent.
        WebViewScreenKt.WebViewTopAppBar(state, str, onAction, modifier, composer, $dirty);
        return Unit.INSTANCE;
    }
}
