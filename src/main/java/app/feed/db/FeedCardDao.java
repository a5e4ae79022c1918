package app.feed.db;

import app.feed.entity.MinusOneGarretixEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Same shape as FeedDao but for GarretixEntity; the continuation types are shared with it.
 */
public interface FeedCardDao {

    @Nullable
    Object insertCard(@NotNull MinusOneGarretixEntity garretixEntity, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> insertCardContinuation);

    @Nullable
    Object deleteAll(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> deleteAllContinuation);
}
