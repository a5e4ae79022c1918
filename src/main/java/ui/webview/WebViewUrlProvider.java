/*
 * Reads a Dp from the given state and returns its float value boxed as an Object; a null or non-Dp
 * value throws.
 */
package ui.webview;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class WebViewUrlProvider implements Function0 {

    public final State urlState;

    public WebViewUrlProvider(State urlState) {
        this.urlState = urlState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.unit.Dp urlInfo = (androidx.compose.ui.unit.Dp) urlState.getValue();
        return urlInfo.getValue();
    }
}
