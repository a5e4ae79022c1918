/*
 * Feed operations, all suspending and called from Java with a Kotlin Continuation last. Each
 * returns Object, which is either the result or the coroutine-suspended marker. Single items are
 * addressed by a non-null string key, and loadFeedByType narrows the load to one FeedItemType
 * value.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedRepository {
    @Nullable
    Object clearFeed(@NotNull Continuation continuation);

    @Nullable
    Object countFeedItems(@NotNull Continuation continuation);

    @Nullable
    Object loadFeed(@NotNull Continuation continuation);

    /**
     * Only this load narrows by kind; loadFeed and loadFeedPage take no type.
     */
    @Nullable
    Object loadFeedByType(@NotNull FeedItemType feedItemType, @NotNull Continuation continuation);

    @Nullable
    Object loadFeedPage(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object markFeedItemRead(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object pinFeedItem(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object prefetchFeed(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object refreshFeed(@NotNull Continuation continuation);

    @Nullable
    Object removeFeedItem(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object syncFeed(@NotNull Continuation continuation);

    @Nullable
    Object unpinFeedItem(@NotNull String str, @NotNull Continuation continuation);
}
