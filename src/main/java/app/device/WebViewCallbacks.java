/*
 * Hooks for WebView events: a page finishing at a URL, and each resource request seen by
 * shouldInterceptRequest.
 */
package app.device;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public interface WebViewCallbacks {
    void onPageFinished(@NotNull WebView webView, @NotNull String url);

    void shouldInterceptRequest(@NotNull WebView webView, @NotNull WebResourceRequest webResourceRequest);
}
