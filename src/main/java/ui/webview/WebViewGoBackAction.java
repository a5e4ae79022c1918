/*
 * Back action that looks up the current WebView in a state on each call and asks it to go back.
 */
package ui.webview;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewGoBackAction implements Function0 {

    public final MutableState webViewRef;

    public WebViewGoBackAction(MutableState webViewRef) {
        this.webViewRef = webViewRef;
    }

    @Override
    public final Object invoke() {
        WebView webView = (WebView) webViewRef.getValue();
        // A null reference in the state makes the call a no-op.
        if (webView != null) {
            webView.goBack();
        }
        return Unit.INSTANCE;
    }
}
