package app.viewref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

// Weak reference to a web view.
public final class WebViewRef extends WeakReference<WebView> {
    /**
     * The cast fails with ClassCastException when the argument is not a WebView; null yields an
     * empty reference.
     */
    public WebViewRef(Object view) {
        super((WebView) view);
    }
}
