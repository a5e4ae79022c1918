/*
 * WeakReference to a WebView. The constructor casts its argument, so a non-WebView throws
 * ClassCastException.
 */
package app.refs;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewWeakReference extends WeakReference<WebView> {

    public WebViewWeakReference(final Object csm) {
        super((WebView) csm);
    }

}
