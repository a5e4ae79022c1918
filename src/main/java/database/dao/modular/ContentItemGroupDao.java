/*
 * Suspend-style DAO contract whose insertContentItemGroup stores one StorytellerGroupEntityWrapper
 * and completes with Unit through the continuation.
 */
package database.dao.modular;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import storyteller.StorytellerGroupEntityWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContentItemGroupDao {
    @Nullable
    Object insertContentItemGroup(@NotNull final StorytellerGroupEntityWrapper group, @NotNull final Continuation<? super Unit> continuation);
}
