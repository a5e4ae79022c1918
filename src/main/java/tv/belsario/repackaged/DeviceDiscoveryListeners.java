/*
 * Groups discovery callbacks: one receives devices one at a time, the other receives a whole list.
 */
package tv.belsario.repackaged;

import java.util.List;

public interface DeviceDiscoveryListeners {

    interface DeviceListener extends DismissListener {
        void onDeviceFound(Device device);
    }

    interface DeviceListListener extends ResultCallback2<DeviceDiscoveryListeners.DeviceListener> {
        void onDevicesFound(List<Device> devices);
    }
}
