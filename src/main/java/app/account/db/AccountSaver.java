/*
 * Suspend insert of one AccountInAppDestinationItemEntity that completes with Unit; as with any
 * suspend call, the Object return can be the suspended marker.
 */
package app.account.db;

import account.model2.AccountInAppDestinationItemEntity;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountSaver {

    @Nullable
    Object insertAccount(
      @NotNull AccountInAppDestinationItemEntity accountInAppDestinationItemEntity,
      @NotNull Continuation<? super kotlin.Unit> continuation);
}
