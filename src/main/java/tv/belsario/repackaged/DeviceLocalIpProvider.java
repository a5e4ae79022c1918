/*
 * Implements getInternalIp from the device cache. It returns the current device's base address
 * when one is set, otherwise the base address of the first cached device.
 */
package tv.belsario.repackaged;

import java.util.ArrayList;

import tv.belsario.environment.net.handler.implementations.reachability.LocalReachabilityIpProvider;

public class DeviceLocalIpProvider implements LocalReachabilityIpProvider {

    @Override
    public String getInternalIp() {
        // Find saved devices
        ArrayList<Device> deviceList = DeviceCache.getInstance().getDeviceList();
        // An empty cache returns null even when a current device is set, because this check runs
        // first.
        if (deviceList.size() == 0) {
            return null;
        }
        // Prefer the device held by the instance holder, else any saved device
        Device cacheDevice = InstanceHolder.getInstance().getCurrentDevice();
        if (cacheDevice != null) {
            return cacheDevice.getBaseAddress();

        } else {
            // An ArrayList iterator yields index 0 first.
            Device anyDevice = deviceList.iterator().next();
            if (anyDevice != null) {
                return anyDevice.getBaseAddress();
            }
            return null;
        }
    }
}
