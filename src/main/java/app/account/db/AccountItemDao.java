package app.account.db;

import account.model2.AccountLinkItemEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending insert of a single link item entity.
 */
public interface AccountItemDao {

    @Nullable
    Object insertItem(
      @NotNull AccountLinkItemEntity accountLinkItemEntity,
      @NotNull ContinuationImpl continuation);
}
