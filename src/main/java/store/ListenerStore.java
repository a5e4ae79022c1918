package store;

import app.device.rpc.DeviceCallback;
import app.device.rpc.ServiceEndpointData;
import filter.DiscoveryFilter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * EndpointDiscoveryService's subscriptions: the callbacks subscribed to each filter and the
 * endpoint list last sent for it. Callers lock the store around changes.
 */
public final class ListenerStore {
    public Map<DiscoveryFilter, List<DeviceCallback>> callbacksByFilter;
    public Map<DiscoveryFilter, List<ServiceEndpointData>> resultsByFilter;

    public void addCallback(final DiscoveryFilter filter, final DeviceCallback callback) {
        List<DeviceCallback> list = this.callbacksByFilter.get(filter);
        if (list == null) {
            list = new CopyOnWriteArrayList<DeviceCallback>();
            this.callbacksByFilter.put(filter, list);
        }
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    /** Removes the callback from the filter; a filter left without callbacks is dropped with its results. */
    public void removeCallback(final DiscoveryFilter filter, final DeviceCallback callback) {
        final List<DeviceCallback> list = this.callbacksByFilter.get(filter);
        if (list == null) {
            return;
        }
        list.remove(callback);
        if (list.isEmpty()) {
            this.callbacksByFilter.remove(filter);
            this.resultsByFilter.remove(filter);
        }
    }
}
