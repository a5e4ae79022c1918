/*
 * Single-method callback receiving a message string together with its type string.
 */
package app.webview2;

import org.jetbrains.annotations.NotNull;

public interface WebViewListener {
    void onMessage(@NotNull String type, @NotNull String message);
}
