package com.moloco.sdk.internal.services.config;

/**
 * Stand-in for the Moloco SDK's config defaults, the config store ConfigHolder builds.
 */
public final class ConfigDefaults implements ConfigStore {
    @Override
    public <T> T getConfig(Class<T> type, T defaultValue) {
        return defaultValue;
    }
}
