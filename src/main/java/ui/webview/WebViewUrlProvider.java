package ui.webview;

import e0.q1_2;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the current value read from the URL state, read fresh on each call.
 */
public final class WebViewUrlProvider implements Function0 {

    public final q1_2 urlState;

    public WebViewUrlProvider(q1_2 urlState) {
        this.urlState = urlState;
    }

    @Override
    public final Object invoke() {
        o1.h_2 urlInfo = (o1.h_2) urlState.getValue();
        return urlInfo.i;
    }
}
