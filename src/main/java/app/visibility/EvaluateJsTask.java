/*
 * Runnable that carries a web view and a script, so the script can run later on the web view's
 * handler thread.
 */
package app.visibility;

import android.webkit.WebView;

public final class EvaluateJsTask implements Runnable {

    public final WebView webView;
    public final OmidJsBridge bridge;
    public final String script;

    public EvaluateJsTask(OmidJsBridge bridge, WebView webView, String script) {
        this.bridge = bridge;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        // Runs through evaluateJs, so the same null and empty checks apply as for a direct call.
        bridge.evaluateJs(this.webView, this.script);
    }
}
