package app.verify;

import app.connection.ConnectionManager;
import app.connection.DeviceUtils;
import app.connection.TaskExecutor;
import app.connection.WhisperLog;
import app.device.rpc.Device;
import app.device.rpc.DiscoveryClient;
import discovery.DiscoveryManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Checks the devices whose ids verifyDevices leaves in pendingIds by connecting to their device
 * manager; a device reached is trusted until its entry expires, one not reached goes to the
 * validator thread. Callers lock the verifier around pendingIds and entries.
 */
public final class DeviceVerifier {
    /** How long one connection attempt may take. */
    public static final int CONNECT_TIMEOUT_MS = 5000;

    public final DiscoveryManager manager;
    public final ValidatorThread validatorThread;
    public final TaskExecutor executor = new TaskExecutor("DeviceVerifier");
    public final HashSet<String> pendingIds = new HashSet<String>();
    public final HashMap<String, VerifierEntry> entries = new HashMap<String, VerifierEntry>();

    public DeviceVerifier(DiscoveryManager manager, ValidatorThread validatorThread) {
        this.manager = manager;
        this.validatorThread = validatorThread;
    }

    public static HashSet<String> collectIds(List<Device> devices) {
        HashSet<String> ids = new HashSet<String>();
        for (Device device : devices) {
            ids.add(device.uuid);
        }
        return ids;
    }

    /** Checks one device unless a recent check still holds. */
    public void verify(String uuid) {
        synchronized (this) {
            VerifierEntry entry = this.entries.get(uuid);
            if (entry != null && !entry.isExpired()) {
                return;
            }
        }
        Device device = this.manager.deviceCache.getService(uuid, false);
        if (device == null || DeviceUtils.isLocalDevice(device)) {
            return;
        }
        ConnectionManager connection = new ConnectionManager(device, DeviceUtils.getLocalDescription(), new DiscoveryClient.ClientFactory());
        try {
            connection.connect(CONNECT_TIMEOUT_MS);
            synchronized (this) {
                this.entries.put(uuid, new VerifierEntry(System.currentTimeMillis()));
            }
        } catch (Exception e) {
            WhisperLog.logInfo("ConnectivityVerifier", "Device not reachable: " + uuid + ", " + e.getMessage(), null);
            this.validatorThread.add(device);
        } finally {
            connection.close();
        }
    }
}
