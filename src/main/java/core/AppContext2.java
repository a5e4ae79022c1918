package core;

import app.api.PlatformOptions;
import app.cymeren.PlatformComponent;
import app.cymeren.PlatformContext;
import app.cymeren.PlatformManager;
import discovery.DiscoveryService;
import discovery.RegistrarService;
import app.lifecycle.LifecycleManager;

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

    /**
     * Takes the platform, its channel factories and external channels from the context (published
     * as the instance before this runs, so the context's explorers can read the channels), with
     * the context as the fallback for components.
     */
    public void initialize(final PlatformContext context) {
        this.fallback = context;
        this.platform = context.getPlatform();
        this.channelFactories = context.getChannelMap(this.platform);
        this.externalChannels = context.getServiceMap(this.platform);
        this.lifecycle = new LifecycleManager();
        this.services.putAll(((PlatformOptions) context).getExplorers());
    }
}
