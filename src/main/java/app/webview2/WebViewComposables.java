package app.webview2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one composable lambda, created once, that draws the loading screen.
 */
public final class WebViewComposables {
    @NotNull
    public static final m0.c_2 webViewLambda = new m0.c_2(
            1234777845, LoadingScreenLambda.INSTANCE, false);
}
