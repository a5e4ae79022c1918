/*
 * Exposes the IO dispatcher as a static constant, read once when the class initializes.
 */
package com.moloco.sdk.internal.bidtoken;

import org.jetbrains.annotations.NotNull;

public final class BidTokenDefaults {

    @NotNull
    public static final kotlinx.coroutines.CoroutineDispatcher defaultBidTokenConfig;

    static {
        defaultBidTokenConfig = kotlinx.coroutines.Dispatchers.getIO();
    }
}
