package com.moloco.sdk.internal.bidtoken;

import org.jetbrains.annotations.NotNull;

import qx.c0_2;

/**
 * Holds the bid token configuration used when nothing else is supplied.
 */
public final class BidTokenDefaults {

    @NotNull
    public static final xx.b_2 defaultBidTokenConfig;

    static {
        xx.c_2 scheduler = c0_2.a;
        defaultBidTokenConfig = xx.b_2.k;
    }
}
