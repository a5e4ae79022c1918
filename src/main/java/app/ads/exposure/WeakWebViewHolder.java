/*
 * Keeps only a weak reference to the ad web view, so callers must handle get() returning null once
 * the view has been collected.
 */
package app.ads.exposure;

import android.webkit.WebView;

import app.webview5.SizeAwareWebView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class WeakWebViewHolder {
    @NotNull
    public final WeakReference<WebView> webViewRef;

    public WeakWebViewHolder(@NotNull SizeAwareWebView webView) {
        this.webViewRef = new WeakReference(webView);
    }
}
