package tv.belsario.repackaged;

/**
 * Kind of controller a device type is driven by: the SyncChannelConnector class that
 * DeviceControllerFactory builds for it (constructor taking a Device), the connection strategy that
 * wraps it (constructor taking a SyncChannelConnector; null returns the bare controller), the
 * sync timeout of its channel, and the controller traits DeviceController reports. Types with no
 * controller class get no controller.
 */
public enum ControllerType {
    UNKNOWN(0, null, null),
    ANDROID(1, null, null),
    BAD_DEVICE(2, null, null),
    TEST_DEVICE(3, TestDeviceController.class, LaunchSyncConnection.class),
    TEST_DEVICE_WITH_NO_APP_INSTALL(4, TestDeviceController.class, LaunchSyncConnection.class),
    TEST_DEVICE_WITH_PAIRING_NO_APP_INSTALL(5, TestDeviceController.class, LaunchSyncConnection.class),
    TEST_DEVICE_PAIRING(6, TestDeviceController.class, LaunchSyncConnection.class),
    WAN_DEVICE(7, SyncChannelConnector.class, SyncLaunchConnectionExtension.class),
    WIFI_DEVICE(8, SyncChannelConnector.class, SyncLaunchConnectionExtension.class),
    APPLETV(9, null, null),
    ROKU(10, RokuAppLauncher.class, LaunchSyncConnection.class),
    FIRETV(11, FireTvConnector.class, LaunchSyncConnection.class),
    CHROMECAST(12, GoogleCastAppController.class, LaunchSyncConnection.class),
    CHROMECAST_ASSIST(13, GoogleCastAppController.class, LaunchSyncConnection.class),
    LG_NETCAST(14, DialAppConnector.class, LaunchSyncConnection.class),
    LG_WEBOS(15, LgWebOsLauncher.class, SyncLaunchConnectionExtension.class),
    LG_WEBOS__FULL_APP(16, LgWebOsController.class, LaunchSyncConnection.class),
    VIZIO_SMARTCAST(17, VizioCastController.class, LaunchSyncConnection.class),
    VIZIO(18, DialSyncChannel.class, LaunchSyncConnection.class),
    SONYTV_2014(19, AppLauncher.class, LaunchSyncConnection.class),
    SONY_BDP(20, DialDevice.class, LaunchSyncConnection.class),
    SAMSUNGTV_SMART(21, DialDevice.class, LaunchSyncConnection.class),
    SAMSUNGTV_TIZEN(22, SamsungMsfChannel.class, LaunchSyncConnection.class),
    XBOX_ONE(23, XboxOneController.class, LaunchSyncConnection.class);

    /** Pin length a pairing handler asks for unless its controller knows better. */
    private static final int DEFAULT_PIN_LENGTH = 4;

    public final int id;
    public final Class<?> controllerClass;
    public final Class<?> strategyClass;
    public final long syncTimeoutMs;

    public final int priority;
    public final boolean enabled;
    public final boolean secure;
    public final boolean available;
    public final boolean playing;
    public final boolean connected;
    public final boolean local;

    ControllerType(int id, Class<?> controllerClass, Class<?> strategyClass) {
        this.id = id;
        this.controllerClass = controllerClass;
        this.strategyClass = strategyClass;
        this.syncTimeoutMs = SyncClientFactory.TIMEOUT_MEDIUM_MS;
        this.priority = DEFAULT_PIN_LENGTH;
        this.enabled = controllerClass != null;
        this.secure = false;
        this.available = controllerClass != null;
        this.playing = false;
        this.connected = false;
        this.local = id == 1;
    }
}
