package app.api;

import app.cymeren.AndroidPlatform;
import app.cymeren.PlatformRef;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import setup.PlatformConfig;

/**
 * What a platform implementation supplies: its plugins, explorers, local device, transports and
 * channels (PlatformBase hands them on as the PlatformContext).
 */
public interface PlatformOptions {

    void startPlugins();

    HashMap emptyMap();

    /** Explorers keyed by explorer id. */
    HashMap getExplorers();

    /** Builds the local platform: device, services and database. */
    AndroidPlatform setupLocalDevice2();

    /** External transports keyed by transport name. */
    ConcurrentHashMap getServiceHandlers(PlatformRef platformRef);

    PlatformConfig createConfig();

    /** Channel factories keyed by channel name. */
    ConcurrentHashMap getInternalChannels(PlatformRef platformRef);
}
