/*
 * Effect disposal handle that hands its WebView to the callback held in a Compose state.
 */
package ui.webview;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class WebViewDisposable implements DisposableEffectResult {

    public final WebView webView;
    public final MutableState onDispose;

    public WebViewDisposable(WebView webView, MutableState onDispose) {
        this.webView = webView;
        this.onDispose = onDispose;
    }

    /**
     * Reads the callback only when disposing, so the latest value stored in the state is the one
     * that runs.
     */
    @Override
    public final void dispose() {
        ((Function1) onDispose.getValue()).invoke(webView);
    }
}
