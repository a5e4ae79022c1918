package com.moloco.sdk.internal.error;

import com.moloco.sdk.internal.error.api.ErrorApiClient;
import com.moloco.sdk.internal.services.config.ConfigStore;

/**
 * Stand-in for the Moloco SDK's error reporter, bound to the config store and the error API client.
 */
public final class ErrorReporter {
    public final ConfigStore configStore;
    public final ErrorApiClient errorApiClient;

    public ErrorReporter(ConfigStore configStore, ErrorApiClient errorApiClient) {
        this.configStore = configStore;
        this.errorApiClient = errorApiClient;
    }
}
