/*
 * Two suspend calls: loadAccount resolves a string id to an AccountSwitchItemEntity through its
 * continuation, and saveItems writes a TypedKeyed value and completes with Unit.
 */
package app.account.db;

import account.model2.AccountSwitchItemEntity;
import keys.TypedKeyed;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountRemoteDao {

    @Nullable
    Object loadAccount(
      @NotNull String id,
      @NotNull Continuation<? super AccountSwitchItemEntity> continuation);

    @Nullable
    Object saveItems(
      @NotNull TypedKeyed accountSwitchItemEntity,
      @NotNull Continuation<? super kotlin.Unit> upsertItemContinuation);
}
