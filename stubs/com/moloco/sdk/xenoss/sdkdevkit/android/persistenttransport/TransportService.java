package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

/**
 * Stand-in for the Moloco SDK's persistent transport service type that TransportServices hands out.
 */
public interface TransportService {
}
