/*
 * Declares two suspending DAO calls, one inserting a MinusOneArticleEntity and one deleting
 * everything, each taking a Continuation and returning a nullable object.
 */
package app.feed.db;

import app.feed.entity.MinusOneArticleEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedDao {

    @Nullable
    Object insertCard(@NotNull MinusOneArticleEntity articleEntity, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> insertCardContinuation);

    @Nullable
    Object deleteAll2(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> deleteAllContinuation);
}
