/*
 * Callback contract whose methods report loading state, back presses, a scroll direction with a
 * delta, a URL-override request from a WebView and a retry.
 */
package app.webview2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import direction.ScrollDirection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebViewCallbacks {
    void setLoading(boolean loading);

    void onBackPressed();

    void onTouch(@NotNull ScrollDirection direction, float delta);

    void onShouldOverrideUrl(@Nullable WebView webView, @Nullable WebResourceRequest request);

    void onRetry();
}
