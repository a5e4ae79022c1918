/*
 * Suspend-style DAO contract whose insertContentGroups stores a list of ChipActionEntity rows,
 * completing with Unit through the continuation.
 */
package database.dao.modular;

import app.chip.ChipActionEntity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContentGroupQueryDao
{
    @Nullable
    Object insertContentGroups(@NotNull final List<ChipActionEntity> groups, @NotNull final Continuation<? super Unit> continuation);
}
