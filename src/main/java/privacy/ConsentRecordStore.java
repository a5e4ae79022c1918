/*
 * A suspending write of privacy data in which mode, account id and timestamp may each be null. It
 * completes with Unit.
 */
package privacy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentRecordStore {
    @Nullable Object updatePrivacyData(@Nullable ConsentMode mode, @Nullable String accountId, @Nullable Long timestamp, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
