/*
 * Combines a per-id reader, observeSection, which returns a raw Flow, with upsertNestedItem, a
 * suspend write of one AccountNestedItemEntity completing with Unit.
 */
package app.account.db;

import account.model2.AccountNestedItemEntity;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountSectionDao {

    @NotNull
    Flow observeSection(@NotNull String id);

    @Nullable
    Object upsertNestedItem(
      @NotNull AccountNestedItemEntity accountNestedItemEntity,
      @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> saveNestedItemsState);
}
