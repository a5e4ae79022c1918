package app.account.db;

import account.model2.AccountInAppDestinationItemEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending write of an in-app destination entity.
 */
public interface AccountSaver {

    @Nullable
    Object insertAccount(
      @NotNull AccountInAppDestinationItemEntity accountInAppDestinationItemEntity,
      @NotNull ContinuationImpl continuation);
}
