/*
 * Source of MraidAdRenderer instances, and provide() is declared never to return null.
 */
package app.webview5;

import org.jetbrains.annotations.NotNull;

public interface WebViewProvider {
    @NotNull
    public MraidAdRenderer provide();
}
