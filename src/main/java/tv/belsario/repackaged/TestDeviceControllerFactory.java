package tv.belsario.repackaged;

import tv.belsario.config.api.ScreenDeviceConfig;

/**
 * Creates the device controller for a device instance
 */
public class TestDeviceControllerFactory {

    /*******************************************************************
     * Session creation
     *******************************************************************/

    public static SyncChannelConnector createSession(Device deviceInstance) {

        // The controller is created before the type is known; its controller type is set before it
        // is returned.
        ControllerType ct;
        TestDeviceController dc =  new TestDeviceController (deviceInstance);

        // Get ContollerType from App Config and from Type
        ScreenDeviceConfig sdConfig = deviceInstance.getType().getConfig();
        // The config-aware overload can pick a special type such as the full webOS app; without a
        // config only the plain type map applies.
        if (sdConfig != null) {
            ct = DeviceTypeResolver.getDeviceType(deviceInstance, sdConfig);
        } else {
            ct = DeviceTypeResolver.getDeviceType(deviceInstance);
        }
        dc.setDeviceInfo(ct);

        return dc;
    }

}
