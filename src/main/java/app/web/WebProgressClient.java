/*
 * Forwards each progress change from a WebView to a callback, along with the view's current URL,
 * or null when no view is given.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebProgressClient extends WebChromeClient {

    @NotNull
    public final PageProgressHandler progressCallback;

    public WebProgressClient(@NotNull PageProgressHandler progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public final void onProgressChanged(@Nullable WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // Progress arrives from the WebView on a 0 to 100 scale and is boxed as an Integer for the
        // callback.
        progressCallback.invoke(webView != null ? webView.getUrl() : null, Integer.valueOf(progress));
    }
}
