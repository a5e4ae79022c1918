package com.moloco.sdk.internal.services.config;

/**
 * Stand-in for the Moloco SDK's config store type that ConfigHolder hands out.
 */
public interface ConfigStore {
    /**
     * The stored config of the given type, or defaultValue when none is stored.
     */
    <T> T getConfig(Class<T> type, T defaultValue);
}
