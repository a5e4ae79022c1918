/*
 * Builds javascript: URLs that call methods on a page's omidBridge object and runs them on the web
 * view's thread, and also computes color contrast ratios. callBridgeMethod formats its arguments
 * into a call expression, then either loads it directly or posts a LoadUrlTask to the view's
 * Handler.
 */
package app.visibility2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public final class OmidBridge {
    public static void callBridgeMethod(WebView webView, String jsMethodName, Object... jsArgs) {
        if (webView != null) {
            StringBuilder script = new StringBuilder(128);
            // The guard makes the call do nothing on pages where omidBridge is undefined instead
            // of raising a script error.
            script.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            script.append(jsMethodName);
            script.append("(");
            if (jsArgs.length > 0) {
                for (Object arg : jsArgs) {
                    // Null becomes an empty string literal, so the argument count stays the same.
                    if (arg == null) {
                        script.append("\"\"");
                    } else if (arg instanceof String) {
                        String argString = arg.toString();
                        // Strings starting with a brace are inserted unquoted as object literals
                        // and all others are quoted; setState with "foregrounded" yields
                        // omidBridge.setState("foregrounded").
                        if (!argString.startsWith("{")) {
                            script.append('\"').append(argString).append('\"');
                        } else {
                            script.append(argString);
                        }
                    } else {
                        script.append(arg);
                    }
                    script.append(",");
                }
                // Removes the comma appended after the last argument; the length check above keeps
                // this from cutting the opening parenthesis when there are no arguments.
                script.setLength(script.length() - 1);
            }
            script.append(")}");

            String js = script.toString();
            Handler handler = webView.getHandler();
            // The script loads immediately when already on the view's looper or when the view has
            // no handler; otherwise it is posted to that looper.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                webView.loadUrl(js);
            } else {
                handler.post(new LoadUrlTask(webView, js));
            }
        }
    }

    /**
     * Returns the contrast ratio between foreground and background colors.
     *
     * @param foregroundColor Foreground color
     * @param backgroundColor Background color
     * @param overlayColor    Color combined with the foreground color
     * @param alpha           Alpha applied to the foreground color
     * @return Contrast ratio between foreground and background colors.
     */
    public static final float contrastRatio(long foregroundColor, long backgroundColor, long overlayColor, float alpha) {
        long foreground = OmidColorBridge.compositeOver(app.theme3.ThemeBridge.withAlpha(foregroundColor, alpha), overlayColor);
        long background = OmidColorBridge.compositeOver(backgroundColor, foreground);
        // Adding 0.05 to each luminance keeps the ratio finite for pure black, and dividing the
        // larger by the smaller makes the result at least 1 whichever color is lighter.
        float backgroundLuminance = OmidColorBridge.luminance(background) + 0.05f;
        float foregroundLuminance = OmidColorBridge.luminance(foreground) + 0.05f;
        return backgroundLuminance > foregroundLuminance ? backgroundLuminance / foregroundLuminance : foregroundLuminance / backgroundLuminance;
    }
}
