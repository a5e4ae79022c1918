package discovery;

import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;

/**
 * What explorers report to the discovery manager: devices and services found and lost.
 */
public interface DiscoveryListener {

    boolean onDeviceFound(DiscoveryService explorer, Device device);

    void onDeviceLost(DiscoveryService explorer, Device device);

    void onServiceAdded(DiscoveryService explorer, ActivityTracker service, Device device);

    void onServiceLost(DiscoveryService explorer, ActivityTracker service, Device device);
}
