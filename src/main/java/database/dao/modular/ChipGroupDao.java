/*
 * Suspend-style DAO contract whose insertChipGroup stores a VerticalVideoEntity and completes with
 * Unit through the continuation.
 */
package database.dao.modular;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import app.verticalvideo3.VerticalVideoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChipGroupDao
{
    @Nullable
    Object insertChipGroup(@NotNull final VerticalVideoEntity entity, @NotNull final Continuation<? super Unit> continuation);
}
