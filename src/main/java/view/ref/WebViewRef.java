/*
 * Weak reference to a WebView; the argument is cast, so any other object fails with
 * ClassCastException.
 */
package view.ref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(Object obj) {
        super((WebView) obj);
    }
}
