/*
 * Callbacks for a web view host: page finished, navigation with a URL and direction string, retry,
 * and scroll changes.
 */
package app.readarticle2;

import direction.ScrollDirection;

import org.jetbrains.annotations.NotNull;

public interface ArticleWebViewCallbacks {
    void onPageFinished();

    void onNavigate(@NotNull String url, @NotNull String dir);

    void onRetry();

    void onScrollChanged(@NotNull ScrollDirection scrollDirection, float scrollY);
}
