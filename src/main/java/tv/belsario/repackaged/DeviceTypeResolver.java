/*
 * Maps a device's type to the controller type used to drive it, through a fixed table filled once
 * when the class loads. The one-argument lookup falls back to UNKNOWN for a null device or an
 * unmapped type. The two-argument lookup first checks one special case against the screen device
 * config and otherwise defers to the table. Several device types share a controller type, so the
 * table only works in one direction.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.ScreenDeviceConfig;

public class DeviceTypeResolver {

    /**
     * Filled only by the static block below and read-only afterwards; a device type missing here
     * resolves to UNKNOWN rather than failing.
     */
    private static HashMap<DeviceType, ControllerType> typeMap = new HashMap<>();

    static {
        typeMap.put(DeviceType.ANDROID, ControllerType.ANDROID);
        typeMap.put(DeviceType.UNKNOWN, ControllerType.UNKNOWN);
        typeMap.put(DeviceType.BAD_DEVICE, ControllerType.BAD_DEVICE);
        typeMap.put(DeviceType.TEST_DEVICE, ControllerType.TEST_DEVICE);
        typeMap.put(DeviceType.TEST_DEVICE_WITH_CHROMECAST, ControllerType.CHROMECAST);
        typeMap.put(DeviceType.TEST_DEVICE_WITH_NO_APP_INSTALL, ControllerType.TEST_DEVICE_WITH_NO_APP_INSTALL);
        typeMap.put(DeviceType.TEST_DEVICE_WITH_PAIRING_NO_APP_INSTALL, ControllerType.TEST_DEVICE_WITH_PAIRING_NO_APP_INSTALL);
        typeMap.put(DeviceType.TEST_DEVICE_PAIRING, ControllerType.TEST_DEVICE_PAIRING);
        typeMap.put(DeviceType.WAN_DEVICE, ControllerType.WAN_DEVICE);
        typeMap.put(DeviceType.WIFI_DEVICE, ControllerType.WIFI_DEVICE);
        typeMap.put(DeviceType.APPLETV, ControllerType.APPLETV);
        typeMap.put(DeviceType.ROKU, ControllerType.ROKU);
        typeMap.put(DeviceType.FIRETV, ControllerType.FIRETV);
        typeMap.put(DeviceType.CHROMECAST, ControllerType.CHROMECAST);
        typeMap.put(DeviceType.VERIZON_STREAM_TV, ControllerType.CHROMECAST_ASSIST);
        typeMap.put(DeviceType.LG_NETCAST, ControllerType.LG_NETCAST);
        typeMap.put(DeviceType.LG_WEBOS, ControllerType.LG_WEBOS);
        typeMap.put(DeviceType.VIZIO_SMARTCAST, ControllerType.VIZIO_SMARTCAST);
        typeMap.put(DeviceType.VIZIO, ControllerType.VIZIO);
        typeMap.put(DeviceType.SONYTV_2014, ControllerType.SONYTV_2014);
        typeMap.put(DeviceType.SONY_ANDROID_TV, ControllerType.CHROMECAST);
        typeMap.put(DeviceType.SONY_BDP, ControllerType.SONY_BDP);
        typeMap.put(DeviceType.SAMSUNGTV_SMART, ControllerType.SAMSUNGTV_SMART);
        typeMap.put(DeviceType.SAMSUNGTV_TIZEN, ControllerType.SAMSUNGTV_TIZEN);
        typeMap.put(DeviceType.XBOX_ONE, ControllerType.XBOX_ONE);
    }

    public static ControllerType getDeviceType(Device deviceInstance) {

        if (deviceInstance == null)
            return ControllerType.UNKNOWN;

        // A null type also lands in the else branch, since no null key is ever put in the map.
        if (typeMap.containsKey(deviceInstance.getType())) {
            return typeMap.get(deviceInstance.getType());
        } else {
            return ControllerType.UNKNOWN;
        }
    }

    // LG webOS devices with a "full" app type from the config get their own controller type
    public static ControllerType getDeviceType(Device deviceInstance, ScreenDeviceConfig sdConfig) {

        if (deviceInstance == null)
            return ControllerType.UNKNOWN;

        // Only this one device type consults the config; a null config, a null app type or any
        // other app type falls through to the table lookup.
        if (deviceInstance.getType().equals(DeviceType.LG_WEBOS)) {
            // The match ignores case, so "full", "Full" and "FULL" all pick the dedicated
            // controller type.
            if ((sdConfig != null) && (sdConfig.mAppType != null) && (sdConfig.mAppType.equalsIgnoreCase("full"))) {
                return ControllerType.LG_WEBOS__FULL_APP;
            }
        }

        return getDeviceType(deviceInstance);
    }
}
