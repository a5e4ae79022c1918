/*
 * Suspend-style DAO contract: insertSponsoredItem stores one ArticleEntity and completes with Unit
 * through the continuation.
 */
package database.dao.modular;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import article.ArticleEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArticleDao
{
    @Nullable
    Object insertSponsoredItem(@NotNull final ArticleEntity entity, @NotNull final Continuation<? super Unit> continuation);
}
