/*
 * Suspending article operations. Seen from Java, each takes a Kotlin Continuation and returns
 * Object, which is either the result or the coroutine-suspended marker, and this is why the return
 * is nullable Object. Ids and page times are passed as plain primitives.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArticleStore {
    @Nullable
    Object clearArticles(@NotNull Continuation continuation);

    @Nullable
    Object countArticles(@NotNull Continuation continuation);

    @Nullable
    Object deleteArticleById(int id, @NotNull Continuation continuation);

    @Nullable
    Object fetchLatestArticles(@NotNull Continuation continuation);

    @Nullable
    Object hasCachedArticles(@NotNull Continuation continuation);

    @Nullable
    Object loadArticlePage(long time, @NotNull Continuation continuation);

    @Nullable
    Object syncArticles(@NotNull Continuation continuation);

    @Nullable
    Object updateArticleTimestamp(int value, @NotNull Continuation continuation);
}
