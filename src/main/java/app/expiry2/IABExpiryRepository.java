package app.expiry2;

import app.consent5.PrivacyConfigInvokeContinuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style API exposed to Java: each method taking a continuation may return a suspension
 * marker instead of its result.
 */
public interface IABExpiryRepository {
    @Nullable
    Long toExpiryDate(@Nullable Long passedDate);

    @Nullable
    Object isIABStringExpired(@NotNull ContinuationImpl continuation);

    @Nullable
    Object getIABExpiryFormatted(@NotNull String str, @NotNull ContinuationImpl continuation);

    @Nullable
    Object saveIABExpiry(@NotNull PrivacyConfigInvokeContinuation privacyConfigInvokeContinuation);
}
