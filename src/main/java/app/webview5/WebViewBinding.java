/*
 * Pairs an MraidEnvironment with a weak reference to the web view it serves, so holding the
 * binding does not by itself keep the view from being garbage collected.
 */
package app.webview5;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import mraid.MraidEnvironment;

import org.jetbrains.annotations.NotNull;

public final class WebViewBinding {
    @NotNull
    public final MraidEnvironment bridge;
    @NotNull
    public final WeakReference<WebView> webViewRef;

    /**
     * The SizeAwareWebView is kept only as a WebView through the weak reference, so get() may
     * return null once the view is collected.
     */
    public WebViewBinding(@NotNull SizeAwareWebView sizeAwareWebView, @NotNull MraidEnvironment mraidEnvironment) {
        this.bridge = mraidEnvironment;
        this.webViewRef = new WeakReference<>(sizeAwareWebView);
    }
}
