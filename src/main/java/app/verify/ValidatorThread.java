package app.verify;

import app.connection.TaskExecutor;
import app.device.rpc.Device;
import discovery.DiscoveryManager;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Takes the devices the verifier could not reach and reports them lost to the discovery manager.
 * pendingDevices holds the ids queued, so a device is queued once; verifyDevices clears it.
 */
public final class ValidatorThread {
    public final DiscoveryManager manager;
    public final TaskExecutor executor = new TaskExecutor("ConnectivityValidator");
    public final LinkedBlockingQueue<Device> pending = new LinkedBlockingQueue<Device>();
    public final HashSet<String> pendingDevices = new HashSet<String>();

    public ValidatorThread(DiscoveryManager manager) {
        this.manager = manager;
    }

    public void add(Device device) {
        synchronized (this) {
            if (!this.pendingDevices.add(device.uuid)) {
                return;
            }
        }
        this.pending.offer(device);
    }
}
