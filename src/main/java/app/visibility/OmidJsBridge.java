/*
 * Builds JavaScript calls to window.omidBridge methods and runs them in a web view, posting them
 * to the web view's handler when called from another thread. Each generated script first checks
 * that omidBridge exists, so a page without it ignores the call.
 */
package app.visibility;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class OmidJsBridge {

    public static final OmidJsBridge INSTANCE;

    static {
        INSTANCE = new OmidJsBridge();
    }

    public static void evaluateJs(WebView webView, String js) {
        // A null web view, or a null or empty script, is ignored.
        if (webView != null && !TextUtils.isEmpty(js)) {
            try {
                webView.evaluateJavascript(js, null);
            } catch (IllegalStateException e) {
                // The fallback runs the same script as a javascript: URL.
                webView.loadUrl("javascript: " + js);
            }
        }
    }

    public void callJsMethod(WebView webView, String methodName, Object ... args) {
        if (webView != null) {
            StringBuilder jsScript = new StringBuilder(128);
            jsScript.append("if(window.omidBridge!==undefined){omidBridge.");
            jsScript.append(methodName);
            jsScript.append("(");

            if (args.length > 0) {
                for (Object arg : args) {
                    if (arg == null) {
                        jsScript.append("null");
                    } else if (arg instanceof String) {
                        String strArg = arg.toString();
                        // Strings starting with { are inserted raw as object literals and others
                        // are quoted, e.g. setDeviceLockState with "locked" gives
                        // if(window.omidBridge!==undefined){omidBridge.setDeviceLockState("locked")}.
                        if (strArg.startsWith("{")) {
                            jsScript.append(strArg);
                        } else {
                            // escape so the value cannot break out of the JS string literal
                            jsScript.append('"');
                            jsScript.append(strArg.replace("\\", "\\\\").replace("\"", "\\\""));
                            jsScript.append('"');
                        }
                    } else {
                        // Non-string values use their toString form unquoted, e.g. 5 or true.
                        jsScript.append(arg);
                    }
                    jsScript.append(",");
                }
                // Drops the comma after the last argument; the length check above means a call
                // with no arguments keeps its open parenthesis.
                jsScript.setLength(jsScript.length() - 1);
            }
            jsScript.append(")}");

            String finalScript = jsScript.toString();
            Handler handler = webView.getHandler();
            // With no handler, which happens when the view is not attached, or when already on the
            // handler's looper, the script runs at once on the calling thread.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new EvaluateJsTask(this, webView, finalScript));
            } else {
                evaluateJs(webView, finalScript);
            }
        }
    }
}
