package app.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds a session's web view weakly, with the session id passed to the JS bridge.
 */
public final class WebViewHost {
    public WeakReference<WebView> webViewRef;
    public String sessionId;

    public WebView getWebView() {
        return this.webViewRef.get();
    }
}
