package com.moloco.sdk.internal.services.config;

/**
 * Stand-in for the Moloco SDK's config store type that ConfigHolder hands out.
 */
public interface ConfigStore {
}
