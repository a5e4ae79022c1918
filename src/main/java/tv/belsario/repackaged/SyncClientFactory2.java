package tv.belsario.repackaged;

import tv.belsario.api.BelsarioContext;

public class SyncClientFactory2 {

    /**
     * Simplified factory method to create SyncChannelConnector from discovered or cached {@link DeviceInstance}.
     */
    static public SyncChannelConnector createChannel(Device discoveredOrCachedDevice) {
        // The chosen connector type depends on the global logging-suspended flag, not on the
        // device itself.
        if (BelsarioContext.getInstance().isLoggingSuspended()) {
            return TestDeviceControllerFactory.createSession(discoveredOrCachedDevice);
        } else {
            return DeviceControllerFactory.createController(discoveredOrCachedDevice);
        }
    }
}
