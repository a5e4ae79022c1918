/*
 * Declares an expiry repository whose operations, except toExpiryDate, are suspend functions
 * taking a Continuation. Each of those returns its value directly, or the coroutine suspension
 * marker if it suspends; toExpiryDate is an ordinary call from a nullable Long to a nullable Long.
 */
package app.expiry2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IABExpiryRepository {
    @Nullable
    Long toExpiryDate(@Nullable Long passedDate);

    @Nullable
    Object isIABStringExpired(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object getIABExpiryFormatted(@NotNull String str, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object saveIABExpiry(@NotNull Continuation<? super @NotNull Boolean> privacyConfigInvokeContinuation);
}
