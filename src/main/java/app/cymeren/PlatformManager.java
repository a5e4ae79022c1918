/*
 * Process-wide manager for the running platform. Component lookups try the platform's service map
 * first and then a fallback context. start runs the platform, its channel factories, its external
 * channels and the lifecycle in that order, at most once, since a static counter blocks every
 * later call. Network changes are passed to every external channel and discovery explorer.
 */
package app.cymeren;

import app.connection.CardViewHelper;
import app.connection.ConnectionPrefs;
import app.connection.WhisperLog;
import app.device.rpc.ActivityTracker;
import app.lifecycle.LifecycleManager;
import app.transport.ChannelFactory;
import app.transport.ExtendedTransport;
import discovery.DiscoveryManager;
import discovery.DiscoveryService;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PlatformManager {
    /**
     * Counts start calls for the process; only the call that takes it to 1 does the work, and it
     * is never decremented here.
     */
    public static final AtomicInteger startCounter;
    /**
     * Returned as is by getInstance, which gives null while it is unset.
     */
    public static PlatformManager instance;
    public Map<String, ChannelFactory> channelFactories;
    public Map<String, ExtendedTransport> externalChannels;
    /**
     * Consulted only when the platform's own service map lacks the requested key.
     */
    public PlatformContext<? extends PlatformRef<?>> fallback;
    public LifecycleManager lifecycle;
    public final events.AccountAnalytics eventManager = new events.AccountAnalytics();
    public PlatformRef<? extends NavigateEvent> platform;

    static {
        startCounter = new AtomicInteger();
    }

    public static synchronized PlatformManager getInstance() {
        return PlatformManager.instance;
    }

    public final String getPackageName() {
        // Falls back to a fixed package name when the platform has no context.
        if (((AndroidPlatform)this.platform).context != null) {
            return ((AndroidPlatform)this.platform).context.getPackageName();
        }
        return "com.amzn.wp.default";
    }

    public final ExtendedTransport getExternalChannel(final String s) {
        // Null or empty ids are logged and answered with null instead of a map lookup.
        if (CardViewHelper.isNullOrEmpty(s)) {
            WhisperLog.logWarning("PlatformManager", "Input channel id is null, can't query external channel", null);
            return null;
        }
        return this.externalChannels.get(s);
    }

    public final synchronized <F extends PlatformComponent> F getComponent(final Class<F> key) throws WhisperException {
        // Platform services win over the fallback for the same key; a missing key in both throws
        // WhisperException.
        if (this.platform != null && ((AndroidPlatform)this.platform).services.containsKey(key)) {
            return (F)((AndroidPlatform)this.platform).services.get(key);
        }
        if (this.fallback != null && this.fallback.hasComponent((Class)key)) {
            return (F)this.fallback.getComponent((Class)key);
        }
        throw new WhisperException();
    }

    /**
     * The channel factory registered under the name, or null when there is none or it is not
     * available (callers then fall back to another channel).
     */
    public ChannelFactory createChannel(final ActivityTracker description, final String s) {
        final ChannelFactory factory = this.channelFactories.get(s);
        if (factory == null || !factory.isAvailable()) {
            return null;
        }
        return factory;
    }

    public final synchronized <F extends PlatformComponent> boolean hasComponent(final Class<F> key) {
        // True when either the platform's services or the fallback has the key, matching the
        // lookup order of getComponent.
        if ((this.platform == null || !((AndroidPlatform)this.platform).services.containsKey(key)) && (this.fallback == null || !this.fallback.hasComponent((Class)key))) {
            return false;
        }
        return true;
    }

    /**
     * Hands a network change to every external channel and every discovery explorer.
     */
    public void setupPlatform(final ConnectionPrefs connectionPrefs) {
        WhisperLog.logInfo("PlatformManager", "Network changed: " + connectionPrefs, null);
        for (ExtendedTransport channel : this.externalChannels.values()) {
            channel.addListener(connectionPrefs);
        }
        for (Object explorer : DiscoveryManager.getExplorers()) {
            ((DiscoveryService) explorer).onEvent(connectionPrefs);
        }
    }

    public void start() throws Exception {
        WhisperLog.logInfo("PlatformManager", "Starting; waiting on platform.waitForStart().", null);
        // fails fast when no platform has been set
        this.platform.getClass();
        synchronized (this) {
            // Counting inside the lock means two concurrent calls cannot both see 1.
            final int incrementAndGet = PlatformManager.startCounter.incrementAndGet();
            if (incrementAndGet > 1) {
                WhisperLog.logInfo("PlatformManager", "Start request ignored; already started, counter=" + incrementAndGet, null);
                return;
            }
            WhisperLog.logInfo("PlatformManager", "Starting platform; counter=" + incrementAndGet, null);
            ((AndroidPlatform)this.platform).start2();
            WhisperLog.logFine("PlatformManager", "Starting channel factories.", null);
            final Iterator<ChannelFactory> iterator = this.channelFactories.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().start();
            }
            WhisperLog.logFine("PlatformManager", "Start; initializing consumer.", null);
            final Iterator<ExtendedTransport> iterator2 = this.externalChannels.values().iterator();
            while (iterator2.hasNext()) {
                iterator2.next().start();
            }
            this.lifecycle.start();
            WhisperLog.logInfo("PlatformManager", "Started.", null);
        }
    }
}
