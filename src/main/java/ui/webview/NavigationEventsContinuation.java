/*
 * Suspended-call record for the navigator's navigation-event handler: a step counter, the value
 * delivered on resume and the navigator that owns the call. invokeSuspend stores the value, flags
 * the counter and re-enters the handler.
 */
package ui.webview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.lib.ui.webview.ContentAccompanistWebViewNavigator",
        f = "ContentAccompanistWebView.kt",
        l = {141},
        m = "handleNavigationEvents$core_ui_magentaRelease"
)
public final class NavigationEventsContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final ContentAccompanistWebViewNavigator navigator;

    public NavigationEventsContinuation(ContentAccompanistWebViewNavigator navigator, ContinuationImpl continuation) {
        super(continuation);
        this.navigator = navigator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks the counter while its low bits keep the step, e.g. 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        // On re-entry the handler's first argument is null and this object is passed as the
        // continuation.
        return navigator.handleNavigationEvents$core_ui_magentaRelease(null, this);
    }
}
