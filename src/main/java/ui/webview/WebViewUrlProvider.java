package ui.webview;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the current value read from the URL state, read fresh on each call.
 */
public final class WebViewUrlProvider implements Function0 {

    public final State urlState;

    public WebViewUrlProvider(State urlState) {
        this.urlState = urlState;
    }

    @Override
    public final Object invoke() {
        o1.h_2 urlInfo = (o1.h_2) urlState.getValue();
        return urlInfo.i;
    }
}
