package discovery;

import app.device.rpc.ActivityTracker;

import java.util.HashMap;

/**
 * The registrar's data exporters: the provider names each exporter serves, and the exporter of each
 * provider.
 */
public final class RegistrarStore {
    public static final RegistrarStore instance = new RegistrarStore();
    public final HashMap<ActivityTracker, Object> providersByExporter = new HashMap<ActivityTracker, Object>();
    public final HashMap<String, ActivityTracker> exportersByProvider = new HashMap<String, ActivityTracker>();

    public static RegistrarStore getInstance() {
        return instance;
    }
}
