/*
 * Holds one shared composable lambda wrapping LoadingScreenLambda under the key it traces with.
 */
package app.webview2;

import org.jetbrains.annotations.NotNull;

public final class WebViewComposables {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda webViewLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            1234777845, false, LoadingScreenLambda.INSTANCE);
}
