package com.moloco.sdk.internal.error.api;

import com.moloco.sdk.internal.services.ServicesContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportConfig;

/**
 * Stand-in for the Moloco SDK's error API client, bound to the core services and the transport
 * config.
 */
public final class ErrorApiClient {
    public final ServicesContainer services;
    public final TransportConfig transportConfig;

    public ErrorApiClient(ServicesContainer services, TransportConfig transportConfig) {
        this.services = services;
        this.transportConfig = transportConfig;
    }
}
