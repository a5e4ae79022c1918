package ui.webview;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

import e0.k0_2;

import kotlin.jvm.functions.Function1;

/**
 * Compose dispose hook that hands the WebView to the current disposal callback.
 */
public final class WebViewDisposable implements DisposableEffectResult {

    public final WebView webView;
    public final k0_2 onDispose;

    public WebViewDisposable(WebView webView, k0_2 onDispose) {
        this.webView = webView;
        this.onDispose = onDispose;
    }

    @Override
    public final void dispose() {
        ((Function1) onDispose.getValue()).invoke(webView);
    }
}
