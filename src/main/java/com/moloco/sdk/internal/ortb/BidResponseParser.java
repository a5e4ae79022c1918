/*
 * Declares parsing a bid-response body in continuation-passing form, so the returned Object is
 * untyped and may be null.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BidResponseParser {
    @Nullable
    Object parse(@NotNull String responseBody, @NotNull ContinuationImpl continuation);
}
