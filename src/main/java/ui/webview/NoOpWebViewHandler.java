/*
 * Does nothing for a WebView and WebResourceRequest pair except cast them and return Unit; a
 * wrongly typed non-null argument throws ClassCastException.
 */
package ui.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpWebViewHandler implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        WebView webView = (WebView) o;
        WebResourceRequest webResourceRequest = (WebResourceRequest) o1;
        return Unit.INSTANCE;
    }
}
