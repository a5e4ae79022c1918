package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import kotlin.Lazy;

/**
 * Stand-in for the Moloco SDK's holder of the transport config lazy (only the field its callers
 * read; the SDK sets its value).
 */
public final class TransportHolder {
    public static Lazy transportConfig;
}
