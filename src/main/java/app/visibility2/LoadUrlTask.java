/*
 * Runnable that loads a script URL into a WebView, letting OmidBridge post the call to the view's
 * handler thread.
 */
package app.visibility2;

import android.webkit.WebView;

public final class LoadUrlTask implements Runnable {
    public final WebView webView;
    public final String script;

    public LoadUrlTask(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        webView.loadUrl(script);
    }
}
