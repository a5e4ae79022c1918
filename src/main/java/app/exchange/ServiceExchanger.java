package app.exchange;

import app.connection.ConnectionManager;
import app.connection.DeviceUtils;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import app.device.rpc.Device;
import app.device.rpc.DeviceExchange;
import app.device.rpc.DeviceServices;
import app.device.rpc.DiscoveryClient;
import app.device.rpc.RegistryService;
import discovery.DeviceServicesRecord;
import discovery.DiscoveryManager;
import discovery.DiscoveryService;
import discovery.DiscoveryStore;

import java.util.ArrayList;

/**
 * Exchanges services with a found device through its device manager (as MessageSender does): the
 * local device and its services go out, the remote device and its services come back.
 */
public final class ServiceExchanger {
    /** How long one exchange connection may take. */
    public static final int CONNECT_TIMEOUT_MS = 10000;

    /** The device's services, or null when the exchange failed. */
    public static DeviceServices exchangeWithDevice(Device device, String appId, DiscoveryStore store, DiscoveryManager manager, DiscoveryService explorer, boolean fallback) {
        DeviceServices local = new DeviceServices(DeviceUtils.getLocalDevice(), store.getAllServices());
        ConnectionManager connection = new ConnectionManager(device, DeviceUtils.getLocalDescription(), new DiscoveryClient.ClientFactory());
        try {
            return ((DeviceExchange) connection.connect(CONNECT_TIMEOUT_MS)).exchangeDeviceServices(local, explorer.getName());
        } catch (Exception e) {
            WhisperLog.logWarning("DiscoveryManager", "Service exchange failed with " + DeviceUtils.describeDevice(device) + (fallback ? " (fallback)" : "") + ": " + e.getMessage(), null);
            return null;
        } finally {
            connection.close();
        }
    }

    /** A second try with the device as the store now knows it. */
    public static DeviceServices fallbackExchange(Device device, DiscoveryManager manager, String explorerId, DiscoveryService explorer, DiscoveryStore store) {
        Device known = store.getService(device.uuid, false);
        return exchangeWithDevice(known != null ? known : device, explorerId, store, manager, explorer, true);
    }

    /**
     * Reports a device an explorer found; its services are exchanged when the discovery manager's
     * record changed, when the explorer has not seen this record name before, or when the store
     * holds no services for it yet.
     */
    public static void onDeviceFound(Device device, DiscoveryStore store, DiscoveryManager manager, DiscoveryService explorer, boolean known) {
        boolean updated = manager.onDeviceFound(explorer, device);
        if (updated || !known || store.getServicesFor(device.uuid) == null) {
            ThreadUtils.postToWorker("DiscoveryManager_SvcExchng", manager.new ExchangeTask(device, explorer, DeviceUtils.getLocalAppId(), explorer.getName()));
        }
    }

    /** Reports every device the stopped explorer has enabled as lost to it. */
    public static void onExplorerStopped(DiscoveryService explorer, DiscoveryManager manager, RegistryService registry) {
        ArrayList<Device> lost = new ArrayList<>();
        synchronized (manager.deviceCache) {
            for (DeviceServicesRecord record : manager.deviceCache.entries.values()) {
                if (record.getEnabledExplorers().contains(explorer.getName())) {
                    lost.add(record.device);
                }
            }
        }
        for (Device device : lost) {
            manager.onDeviceLost(explorer, device);
        }
    }
}
