/*
 * Holds a weak reference to a WebView supplied by the caller, so get() may return null once the
 * view is collected.
 */
package app.webview5;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class WebViewReference {
    @NotNull
    public final WeakReference<WebView> webViewRef;

    public WebViewReference(@NotNull WeakReference<WebView> weakReference) {
        this.webViewRef = weakReference;
    }
}
