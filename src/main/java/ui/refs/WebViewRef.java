/*
 * Holds a WebView weakly; an argument that is not a WebView fails the cast with
 * ClassCastException.
 */
package ui.refs;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {

    public WebViewRef(Object view) {
        super((WebView) view);
    }

}
