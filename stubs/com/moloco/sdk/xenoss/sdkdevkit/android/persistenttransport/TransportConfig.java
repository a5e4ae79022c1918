package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

/**
 * Stand-in for the Moloco SDK's transport config type that TransportHolder hands out.
 */
public interface TransportConfig {
}
