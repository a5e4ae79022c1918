/*
 * Replays a ContentWebViewWrapperKt.ContentWebViewWrapper call with arguments captured at
 * construction. invoke takes the Composer from its first argument and derives a fresh change mask
 * from the stored flags. It then passes every captured value back in the original order, so the
 * replay matches the first call.
 */
package ui.webview;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWebViewWrapper implements Function2 {

    public final WebViewState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final ContentAccompanistWebViewNavigator navigatorState;
    public final Function1 onLoad;
    public final Function1 onError;
    public final ContentAccompanistWebViewClient clientState;
    public final ContentAccompanistWebChromeClient client;
    public final Function1 onClick;
    public final Bundle savedState;
    public final Function1 onBack;
    /**
     * Change mask of the captured call; invoke sets its lowest bit and normalises it with
     * updateChangedFlags, e.g. 0b10 becomes 0b11 first.
     */
    public final int flags;

    public ContentWebViewWrapper(WebViewState state, Modifier modifier, boolean enabled, ContentAccompanistWebViewNavigator navigatorState, Function1 onLoad, Function1 onError, ContentAccompanistWebViewClient clientState, ContentAccompanistWebChromeClient client, Function1 onClick, Bundle savedState, Function1 onBack, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.navigatorState = navigatorState;
        this.onLoad = onLoad;
        this.onError = onError;
        this.clientState = clientState;
        this.client = client;
        this.onClick = onClick;
        this.savedState = savedState;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        WebViewState state = this.state;
        Modifier modifier = this.modifier;
        Bundle savedState = this.savedState;
        Function1 onBack = this.onBack;
        // The composer and the rebuilt mask go last, after the captured values.
        ContentWebViewWrapperKt.ContentWebViewWrapper(state, modifier, enabled, navigatorState, onLoad, onError, clientState, client, onClick, savedState, onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
