/*
 * Discovers network services over DNS-SD with Android's NsdManager and feeds each found service
 * into a resolver that works on one service at a time. The shared instance keeps a list of service
 * types, filled by onCreate, and a list of live discovery listeners. deactivate starts one
 * discovery, each with its own listener, per registered type, and refresh stops every listener in
 * that list. Found services go to ResolveQueue, which starts resolveService only when it is not
 * marked busy and queues the rest. Each resolved service is turned into an SsdpInstance2 by
 * ServiceHandlerRegistry and, when one is produced, passed to ServiceActionQueue.updateService.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import tv.belsario.utils.Logger;

public class MdnsScanner extends ModeState {

    private static final String TAG = "m8";

    private NsdManager nsdManager;
    private ResolveQueue resolveQueue;
    private final List<String> serviceTypes;
    private final List<NsdManager.DiscoveryListener> discoveryListeners;

    /**
     * getInstance builds this on its first call with the given Context; later calls return the
     * same instance and ignore their Context argument.
     */
    public static MdnsScanner instance;

    public static MdnsScanner getInstance(Context context) {
        if (instance == null) {
            instance = new MdnsScanner(context);
        }
        return instance;
    }

    private MdnsScanner(Context context) {
        super(DiscoveryProtocol.MDNS);

        // nsdManager can later be replaced or set to null through setNsdManager, so callers check
        // it for null before discovery, resolve or stop calls.
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        resolveQueue = new ResolveQueue();
        serviceTypes = new ArrayList<>();
        discoveryListeners = new ArrayList<>();
    }

    private NsdManager.DiscoveryListener createDiscoveryListener() {
        // Each listener logs its own identity so logs from parallel discoveries of different types
        // can be told apart; a start or stop failure removes that listener through stopListening.
        return new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                Logger.v(TAG,
                        new StringBuilder().append("onStartDiscoveryFailed: serviceType = ")
                                .append(serviceType).append(" errorCode = ").append(errorCode)
                                .append(" listener = ").append(this)
                                .toString());
                // Calls stopServiceDiscovery on a listener whose start failed; any exception from
                // that call is logged and the listener is still dropped from the list.
                stopListening(this);
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                Logger.v(TAG,
                        new StringBuilder().append("onStopDiscoveryFailed: serviceType = ")
                                .append(serviceType).append(" errorCode = ").append(errorCode)
                                .append(" listener = ").append(this)
                                .toString());
                stopListening(this);
            }

            @Override
            public void onDiscoveryStarted(String serviceType) {
                Logger.v(TAG,
                        new StringBuilder().append("onDiscoveryStarted: serviceType = ")
                                .append(serviceType).append(" listener = ").append(this)
                                .toString());
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                Logger.v(TAG,
                        new StringBuilder().append("onDiscoveryStopped: serviceType = ")
                                .append(serviceType).append(" listener = ").append(this)
                                .toString());
            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                Logger.v(TAG,
                        new StringBuilder().append("onServiceFound: serviceInfo = ")
                                .append(serviceInfo != null ? serviceInfo.toString() : "")
                                .append(" listener = ").append(this)
                                .toString());
                // Null reports are logged but never queued, since enqueue calls toString on its
                // argument.
                if (serviceInfo != null) {
                    resolveQueue.enqueue(serviceInfo);
                }
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
                Logger.v(TAG,
                        new StringBuilder().append("onServiceLost: serviceInfo = ")
                                .append(serviceInfo != null ? serviceInfo.toString() : "")
                                .append(" listener = ").append(this)
                                .toString());
            }
        };
    }

    private void startDiscovery(String serviceType) {
        Logger.v(TAG, "Starting service discovery for " +
                "search target: " + serviceType);
        NsdManager.DiscoveryListener discoveryListener;
        discoveryListener = createDiscoveryListener();

        // The listener is added before discoverServices is called, so refresh can stop it even if
        // callbacks arrive first; if discoverServices throws, the listener stays in the list until
        // the next refresh.
        synchronized (this){
            discoveryListeners.add(discoveryListener);
        }
        try {
            nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD,
                    discoveryListener);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
    }

    private void stopListening(NsdManager.DiscoveryListener discoveryListener) {
        if (nsdManager != null) {
            try {
                // Any exception is logged and the removal below still happens; when nsdManager is
                // null the listener stays in the list.
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (Exception ex) {
                Logger.e(TAG, ex.getMessage());
            }

            synchronized (this) {
                discoveryListeners.remove(discoveryListener);
            }
        }
    }

    // Resolves found services one after another, queueing those found while a resolve is running
    public class ResolveQueue {
        /**
         * True while a resolveService call is outstanding; enqueue reads it to choose between
         * resolving now and queueing.
         */
        private volatile boolean busy;
        private final Queue<NsdServiceInfo> pending = new LinkedList<>();

        /**
         * Called from each resolve callback: it starts the next queued service, or clears busy
         * when the queue is empty so the next enqueue resolves at once. Example: A is found, then
         * B and C arrive while A resolves; A's callback resolves B, B's resolves C, and C's finds
         * the queue empty and clears busy.
         */
        private void advance() {
            NsdServiceInfo nsdServiceInfo = pending.peek();
            if (nsdServiceInfo != null) {
                nsdServiceInfo = pending.remove();
                resolve(nsdServiceInfo);
            } else {
                busy = false;
            }
        }

        private NsdManager.ResolveListener createResolveListener(final NsdServiceInfo serviceInfo) {
            return new ServiceResolver(serviceInfo);
        }

        /**
         * Sets busy before calling resolveService so services found meanwhile are queued; with no
         * NsdManager the service is dropped and busy is cleared.
         */
        private void resolve(NsdServiceInfo serviceInfo) {
            if (nsdManager != null) {
                busy = true;
                nsdManager.resolveService(serviceInfo, createResolveListener(serviceInfo));
            } else {
                busy = false;
            }
        }

        public Queue<NsdServiceInfo> getPending() {
            return pending;
        }

        public void enqueue(NsdServiceInfo serviceInfo) {
            Logger.v(TAG, "ResolveServiceQueue resolveServiceInfo:  "+ serviceInfo.toString());
            if (busy) {
                pending.add(serviceInfo);
            } else {
                resolve(serviceInfo);
            }
        }

        public class ServiceResolver implements NsdManager.ResolveListener {

            private final String serviceType;

            /**
             * Captures the service type from the info as it was found, before resolution.
             */
            public ServiceResolver(NsdServiceInfo serviceInfo) {
                this.serviceType = serviceInfo.getServiceType();
            }

            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Logger.w(TAG,
                        new StringBuilder().append("ResolveServiceQueue onResolveFailed - name: ")
                                .append(serviceInfo != null ? serviceInfo.getServiceName() : "")
                                .append(", type: ")
                                .append(serviceInfo != null ? serviceInfo.getServiceType() : "")
                                .append(", errorCode: ").append(errorCode)
                                .toString());
                // A failed resolve still advances the queue; the failed service is not retried.
                advance();
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                Logger.i(TAG,
                        new StringBuilder().append("ResolveServiceQueue onServiceResolved - ")
                                .append(" name: ")
                                .append(serviceInfo != null ? serviceInfo.getServiceName() : "")
                                .append(", type: ")
                                .append(serviceInfo != null ? serviceInfo.getServiceType() : "")
                                .toString());

                if (serviceInfo != null) {
                    handleResolved(serviceInfo);
                }
                // Runs whether or not resolution produced an info, so a null result cannot stall
                // the queue.
                advance();
            }

            private void handleResolved(NsdServiceInfo serviceInfo) {
                // Overwrites the resolved info's type with the one captured when the service was
                // found, before it goes to the registry; services for which the registry yields no
                // instance are ignored.
                serviceInfo.setServiceType(serviceType);
                SsdpInstance2 ssdpInstance = ServiceHandlerRegistry.resolveService(
                        serviceInfo);
                if (ssdpInstance != null) {
                    ServiceActionQueue.updateService(ssdpInstance);
                }
            }

        }

    }

    public List<NsdManager.DiscoveryListener> getDiscoveryListeners() {
        return discoveryListeners;
    }

    public List<String> getServiceTypes() {
        return serviceTypes;
    }

    public void setNsdManager(NsdManager nsdManager) {
        this.nsdManager = nsdManager;
    }

    public void setResolveQueue(ResolveQueue resolveQueue) {
        this.resolveQueue = resolveQueue;
    }

    @Override
    public void onCreate() {
        Logger.d(TAG,"initScanPostConfig");
        // Adds the predefined service type only if it is absent, so repeated onCreate calls add no
        // duplicates.
        if (!serviceTypes.contains(DeviceService.VIZIOCAST.serviceType)) {
            serviceTypes.add(DeviceService.VIZIOCAST.serviceType);
        }
    }

    @Override
    public void activate() {

    }

    @Override
    public void deactivate() {
        Logger.d(TAG,"Starting scan");
        if (nsdManager != null) {
            // Starts one discovery per registered type; each start adds a new listener, so calling
            // this again before refresh adds more listeners.
            for (String serviceType : serviceTypes) {
                startDiscovery(serviceType);
            }
        }
    }

    @Override
    public void refresh() {
        Logger.d(TAG,"Stopping scan");
        ArrayList<NsdManager.DiscoveryListener> copy;
        synchronized (this) {
            // Iterates a snapshot because stopListening removes entries from discoveryListeners
            // during the loop, which would otherwise break the iteration.
            copy = new ArrayList<>(discoveryListeners);
        }
        for (NsdManager.DiscoveryListener discoveryListener : copy) {
            stopListening(discoveryListener);
        }
    }

    public static String getTag() {
        return TAG;
    }

}
