package core;

import app.cymeren.PlatformComponent;
import app.cymeren.PlatformManager;
import discovery.DiscoveryService;
import discovery.RegistrarService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process's platform manager (PlatformInitializer publishes it as PlatformManager.instance) with
 * the core's own parts: the registrar and the discovery explorers, keyed by explorer name.
 */
public class AppContext2 extends PlatformManager {
    public final ConcurrentHashMap<String, DiscoveryService> services = new ConcurrentHashMap<>();
    public RegistrarService registrar;

    public static AppContext2 getInstance() {
        return (AppContext2) PlatformManager.getInstance();
    }

    public static PlatformManager getPlatformManager() {
        return PlatformManager.getInstance();
    }

    public final RegistrarService getRegistrar() {
        return this.registrar;
    }

    /**
     * The component registered under the class, or null when neither the platform nor the
     * fallback has one.
     */
    public final <F extends PlatformComponent> F findComponent(final Class<F> key) {
        return hasComponent(key) ? getComponent(key) : null;
    }
}
