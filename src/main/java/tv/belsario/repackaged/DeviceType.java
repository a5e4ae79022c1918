package tv.belsario.repackaged;

import java.util.Arrays;
import java.util.Locale;

import tv.belsario.api.ScreenType;
import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;

/**
 * Kind of a discovered device. Each type is keyed in the config by its lower-case name, is shown
 * under its display name, and needs the listed services before its device is complete.
 */
public enum DeviceType {
    ANDROID("Android"),
    UNKNOWN("Unknown"),
    BAD_DEVICE("Unknown"),
    TEST_DEVICE("Test Device", DeviceService.TEST),
    TEST_DEVICE_WITH_CHROMECAST("Test Device", DeviceService.TEST),
    TEST_DEVICE_WITH_NO_APP_INSTALL("Test Device", DeviceService.TEST),
    TEST_DEVICE_WITH_PAIRING_NO_APP_INSTALL("Test Device", DeviceService.TEST),
    TEST_DEVICE_PAIRING("Test Device", DeviceService.TEST),
    WAN_DEVICE("TV", DeviceService.WAN_DEVICE),
    WIFI_DEVICE("TV", DeviceService.WIFI_DEVICE),
    APPLETV("Apple TV", DeviceService.AIRPLAY),
    ROKU("Roku", DeviceService.DIAL, DeviceService.ECP),
    FIRETV("Fire TV", DeviceService.DIAL),
    CHROMECAST("Chromecast", DeviceService.GOOGLECAST),
    VERIZON_STREAM_TV("Stream TV", DeviceService.GOOGLECAST),
    LG_NETCAST("LG TV", DeviceService.MEDIA_RENDERER),
    LG_WEBOS("LG TV", DeviceService.LG_WEBOS),
    VIZIO_SMARTCAST("Vizio TV", DeviceService.VIZIOCAST),
    VIZIO("Vizio TV", DeviceService.DIAL),
    SONYTV_2014("Sony TV", DeviceService.SONY_SCALAR_WEB_API),
    SONY_ANDROID_TV("Sony TV", DeviceService.GOOGLECAST),
    SONY_BDP("Sony Blu-ray", DeviceService.DIAL),
    SAMSUNGTV_SMART("Samsung TV", DeviceService.DIAL),
    SAMSUNGTV_TIZEN("Samsung TV", DeviceService.SAMSUNG_MSF),
    XBOX_ONE("Xbox One", DeviceService.DIAL);

    /** Name of the type in logs and in the config, e.g. "chromecast". */
    public final String typeName;
    /** Key of the type's screen device config and of its entry in the allowed device set. */
    public final String configKey;
    public final String displayName;
    /** Only Sony TVs report a MAC address to wake them with. */
    public final boolean supportsWakeOnLan;
    private final DeviceService[] serviceTypes;

    DeviceType(String displayName, DeviceService... serviceTypes) {
        this.typeName = name().toLowerCase(Locale.ROOT);
        this.configKey = typeName;
        this.displayName = displayName;
        this.supportsWakeOnLan = "SONYTV_2014".equals(name());
        this.serviceTypes = serviceTypes;
    }

    /** The type whose config key is the given key; UNKNOWN when none is. */
    public static DeviceType getByKey(String key) {
        for (DeviceType type : values()) {
            if (type.configKey.equals(key)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return typeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The services a device of this type has to offer; an empty array for types that need none.
     */
    public DeviceService[] getServiceTypes() {
        return serviceTypes;
    }

    public boolean requiresService(DeviceService service) {
        return Arrays.asList(serviceTypes).contains(service);
    }

    /**
     * The screen device config the fetched config holds under this type's key; null when the
     * config does not allow the type or has not been fetched yet.
     */
    public ScreenDeviceConfig getConfig() {
        try {
            return ConfigManager.getInstance().getScreenDeviceConfig(configKey);
        } catch (ConfigDBException e) {
            return null;
        }
    }

    public ScreenType toScreenType() {
        ScreenType screenType = new ScreenType();
        screenType.typeName = typeName;
        return screenType;
    }
}
