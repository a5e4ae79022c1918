/*
 * Captures every argument of one appWebViewWithTopBar call so the call can be replayed when this
 * object is invoked with a Composer. The constructor only copies values. invoke rebuilds the two
 * change masks and forwards everything else unchanged, so the replayed call sees the same URL,
 * user agent, callbacks, modifier and flags as the first.
 */
package ui.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme3.SizeDefaults;

public final class ContentWebViewComposable implements Function2 {

    public final String url;
    public final String userAgent;
    public final androidx.compose.runtime.internal.ComposableLambda colors1;
    public final androidx.compose.runtime.internal.ComposableLambda colors2;
    public final Function2 header;
    public final Function1 onTitle;
    public final Modifier modifier;
    public final Function1 onUrlChange;
    public final Function1 onProgress;
    public final Function2 topBar;
    public final Function0 onBack;
    public final Function0 onLoad;
    public final Function2 content;
    public final Function2 footer;
    public final Function1 onClick;
    public final boolean enabled;
    /**
     * Change mask for the leading parameters; invoke sets its lowest bit before normalising it.
     */
    public final int changed;
    /**
     * Second change mask, normalised in invoke without any bit added.
     */
    public final int changed2;
    /**
     * Passed to the replayed call exactly as stored.
     */
    public final int flags;

    public ContentWebViewComposable(String url, String userAgent, androidx.compose.runtime.internal.ComposableLambda colors1, androidx.compose.runtime.internal.ComposableLambda colors2, Function2 header, Function1 onTitle, Modifier modifier, Function1 onUrlChange, Function1 onProgress, Function2 topBar, Function0 onBack, Function0 onLoad, Function2 content, Function2 footer, Function1 onClick, boolean enabled, int changed, int changed2, int flags) {
        float baseSize = SizeDefaults.baseSize;
        this.url = url;
        this.userAgent = userAgent;
        this.colors1 = colors1;
        this.colors2 = colors2;
        this.header = header;
        this.onTitle = onTitle;
        this.modifier = modifier;
        this.onUrlChange = onUrlChange;
        this.onProgress = onProgress;
        this.topBar = topBar;
        this.onBack = onBack;
        this.onLoad = onLoad;
        this.content = content;
        this.footer = footer;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // For example, a stored mask of 0b100 becomes 0b101 before updateChangedFlags rewrites it
        // for the replay.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed2);
        androidx.compose.runtime.internal.ComposableLambda colors1 = this.colors1;
        androidx.compose.runtime.internal.ComposableLambda colors2 = this.colors2;
        float baseSize = SizeDefaults.baseSize;
        boolean enabled = this.enabled;
        int flags = this.flags;
        // Every value is positional, so this order must match the target's parameter list, with
        // the composer and both masks after the callbacks and flags last.
        AppWebViewKt.appWebViewWithTopBar(url, userAgent, colors1, colors2, header, onTitle, modifier, onUrlChange, onProgress, topBar, onBack, onLoad, content, footer, onClick, enabled, composer, changedFlags, changedFlags2, flags);
        return Unit.INSTANCE;
    }
}
