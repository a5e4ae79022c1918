/*
 * Replays a ContentWebViewKt.ContentWebView call from values captured when the wrapper was built.
 * When invoked with a Composer, it rebuilds one change mask from changed and keeps flags as they
 * are. It forwards the fourteen captured values in their original order, followed by the composer
 * and the two masks.
 */
package ui.webview;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewContentWrapper implements Function2 {

    public final String url;
    public final Modifier modifier;
    public final Function2 header;
    public final Function0 onBack;
    public final Function2 content;
    public final Function2 footer;
    public final boolean enabled;
    public final JsInterfaceBinding state;
    public final androidx.compose.runtime.internal.ComposableLambda colors;
    public final Function0 onLoad;
    public final Function0 onError;
    public final WebViewState webViewState;
    public final Bundle savedState;
    public final Function1 onClick;
    /**
     * Change mask for the captured call, rebuilt in invoke with its lowest bit set.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument.
     */
    public final int flags;

    public WebViewContentWrapper(String url, Modifier modifier, Function2 header, Function0 onBack, Function2 content, Function2 footer, boolean enabled, JsInterfaceBinding state, androidx.compose.runtime.internal.ComposableLambda colors, Function0 onLoad, Function0 onError, WebViewState webViewState, Bundle savedState, Function1 onClick, int changed, int flags) {
        this.url = url;
        this.modifier = modifier;
        this.header = header;
        this.onBack = onBack;
        this.content = content;
        this.footer = footer;
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.onLoad = onLoad;
        this.onError = onError;
        this.webViewState = webViewState;
        this.savedState = savedState;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // For example, changed 0b1000 becomes 0b1001 before updateChangedFlags normalises it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String url = this.url;
        Function1 onClick = this.onClick;
        int flags = this.flags;
        // Every value is positional, so this order must stay in step with ContentWebView's
        // parameter list.
        ContentWebViewKt.ContentWebView(url, modifier, header, onBack, content, footer, enabled, state, colors, onLoad, onError, webViewState, savedState, onClick, composer, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
