package app.platform;

import app.api.PlatformOptions;
import app.cymeren.AndroidPlatform;
import app.cymeren.FactoryRegistry;
import app.cymeren.PlatformContext;
import app.cymeren.PlatformRef;
import app.settings.RemoteSettingsMonitorImpl;
import app.transport.ExtendedTransport;
import core.AppContext2;
import settings.PlatformSettings;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The platform context a PlatformOptions implementation is handed on as: the local platform is
 * set up once, and the service and channel maps are the implementation's transports and channels.
 */
public abstract class PlatformBase implements PlatformContext<AndroidPlatform>, PlatformOptions {
    /** The plugin factory maps every platform shares. */
    public static final FactoryRegistry factoryRegistry = new FactoryRegistry();

    public HashMap components;
    public PlatformData platformData;
    public AndroidPlatform platform;
    public AppContext2 platformManager;
    public RemoteSettingsMonitorImpl remoteSettingsMonitor;

    static {
        factoryRegistry.factoryMaps = new LinkedList();
    }

    /** The plugins activated when a platform is created, by class name. */
    public static final class Plugins {
        public static final String[] classNames = {
                "com.amazon.cymeren.plugin.config.CloudTransportConfig",
                "com.amazon.cymeren.plugin.config.SecurityConfig"
        };
    }

    /** Puts the transport under its transport name. */
    public static void registerTransport(final ConcurrentHashMap map, final ExtendedTransport transport) {
        map.put(transport.getTransportName(), transport);
    }

    @Override
    public final ConcurrentHashMap getServiceMap(final PlatformRef platformRef) {
        return getServiceHandlers(platformRef);
    }

    @Override
    public final ConcurrentHashMap getChannelMap(final PlatformRef platformRef) {
        return getInternalChannels(platformRef);
    }

    @Override
    public synchronized AppContext2 getAppContext() {
        if (this.platformManager == null) {
            this.platformManager = new AppContext2();
        }
        return this.platformManager;
    }

    @Override
    public synchronized AndroidPlatform getPlatform() {
        if (this.platform == null) {
            this.platform = setupLocalDevice2();
        }
        return this.platform;
    }

    @Override
    public PlatformSettings getSettings() {
        return this.platformData;
    }

    @Override
    public synchronized RemoteSettingsMonitorImpl getRemoteSettingsMonitor() {
        if (this.remoteSettingsMonitor == null) {
            this.remoteSettingsMonitor = new RemoteSettingsMonitorImpl("PlatformBase");
        }
        return this.remoteSettingsMonitor;
    }

    @Override
    public FactoryRegistry getRegistry() {
        return factoryRegistry;
    }

    @Override
    public void shutdown() {
        this.components.clear();
    }
}
