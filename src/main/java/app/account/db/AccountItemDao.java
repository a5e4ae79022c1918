/*
 * One Kotlin suspend write for an AccountLinkItemEntity; from Java the caller passes a
 * Continuation and reads the Object result.
 */
package app.account.db;

import account.model2.AccountLinkItemEntity;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountItemDao {

    @Nullable
    Object upsertItem(
      @NotNull AccountLinkItemEntity accountLinkItemEntity,
      @NotNull Continuation<? super kotlin.Unit> continuation);
}
