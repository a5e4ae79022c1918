/*
 * Suspend write of one AccountSectionEntity that completes with Unit; the returned Object may be
 * the coroutine suspended marker instead.
 */
package app.account.db;

import account.model2.AccountSectionEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountNestedDao {

    @Nullable
    Object saveSection(
      @NotNull AccountSectionEntity accountSectionEntity,
      @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> saveSectionState);
}
