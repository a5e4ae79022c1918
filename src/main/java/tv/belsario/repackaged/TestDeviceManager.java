/*
 * Simulates device discovery for tests by building TestDevice objects from fixed names, ids,
 * addresses and ConfigFlags and handing each to ServiceActionQueue.updateService. deactivate()
 * pushes the whole fixed set through dispatchFiltered, which drops any entry whose testId is not
 * in the allowlist filled by addAllowedDevices; an empty allowlist lets every entry through.
 * dispatchDevice skips the allowlist and marks the device on or off before queueing it.
 * getInstance lazily creates one shared instance bound to DiscoveryProtocol.TEST, and
 * addAllowedDevices must be called before deactivate for the filter to apply.
 */
package tv.belsario.repackaged;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestDeviceManager extends ModeState {

    private static final String LOG_TAG = "zd";

    /**
     * These constants are testId values, the key that dispatchFiltered matches against the
     * allowlist; for example, after addAllowedDevices(DEVICE_2_ID), deactivate queues only the
     * "Device 2" entry.
     */
    public static final String DEVICE_1_ID = "test_device_1_test";
    public static final String DEVICE_1_PAIRING_ID = "test_device1_test_appinstall_pairing_confirmappinstalldelay";
    public static final String DEVICE_1_APP_STATUS_DELAY_ID = "test_device_1_test_with_appstatusdelay";
    public static final String DEVICE_2_ID = "test_device_2_test";
    public static final String DEVICE_3_ID = "test_device_3_test";

    /**
     * XBOX_ONE_NO_APP_ID and ROKU_NO_APP_ID are each used by two entries in deactivate with
     * different services, so allowing either id lets both of its entries through.
     */
    public static final String XBOX_ONE_NO_APP_ID = "test_xbox_one_no_app";
    public static final String FIRE_TV_NO_APP_ID = "test_fire_tv_no_app";
    public static final String ROKU_NO_APP_ID = "test_roku_no_app";
    public static final String LG_WEBOS_ID = "test_lg_webos";

    /**
     * With SOURCE retention the compiler discards this annotation, so it cannot be read at runtime
     * through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TestDeviceMarker { }

    /**
     * Created on the first getInstance call and then reused by every later call.
     */
    private static TestDeviceManager INSTANCE;

    /**
     * Holds testIds, not deviceIds; in the code shown it only grows, and while empty it disables
     * filtering entirely.
     */
    private final List<String> allowedDeviceIds = new ArrayList<>();

    /**
     * The constructor is public, so instances made directly are separate from this one and have
     * their own allowlist.
     */
    public static TestDeviceManager getInstance() {
        if (INSTANCE==null) {
            INSTANCE = new TestDeviceManager(DiscoveryProtocol.TEST);
        }
        return INSTANCE;
    }

    public TestDeviceManager(DiscoveryProtocol protocol) {
        super(protocol);
    }

    /**
     * Starting discovery queues nothing; the fixed device set is only dispatched from deactivate.
     */
    @Override
    public void activate() {
        // No-op
    }

    /**
     * Dispatches every fixed entry in the order written, each one going through the allowlist
     * check in dispatchFiltered.
     */
    @Override
    public void deactivate() {
        dispatchFiltered(DeviceType.TEST_DEVICE, DeviceService.TEST, "Device 1", "test_device_1", "test_ip_1", DEVICE_1_ID, new ConfigFlags.Builder().setControllerTypeId(ControllerType.TEST_DEVICE.id).build());
        dispatchFiltered(DeviceType.TEST_DEVICE, DeviceService.TEST, "Device 1", "test_device_1", "test_ip_1", DEVICE_1_ID, new ConfigFlags.Builder().setControllerTypeId(ControllerType.TEST_DEVICE.id).build());
        // Same name and IP as Device 1 but with a separate deviceId and testId, plus an app status
        // delay of 1000L set in its flags.
        dispatchFiltered(DeviceType.TEST_DEVICE, DeviceService.TEST, "Device 1", "test_device_1_with_appStatusDelay", "test_ip_1", DEVICE_1_APP_STATUS_DELAY_ID, new ConfigFlags.Builder().setControllerTypeId(ControllerType.TEST_DEVICE.id).setAppStatusDelay(1000L).build());
        dispatchFiltered(DeviceType.TEST_DEVICE_WITH_CHROMECAST, DeviceService.TEST, "Test Chromecast Device", "test_device_with_chromecast_with_googlecast_client", "test_ip_for_chromecast", "test_device_with_chromecast_with_googlecast_client", new ConfigFlags.Builder().setControllerTypeId(ControllerType.CHROMECAST.id).build());
        // The pairing entry starts unpaired with the app not installed and carries a
        // confirm-app-install delay of 1500L.
        dispatchFiltered(DeviceType.TEST_DEVICE_PAIRING, DeviceService.TEST, "TEST DEVICE PAIRING", "test_device1_appinstall_pairing_confirmappinstalldelay", "test_device1_pairing_ip", DEVICE_1_PAIRING_ID, new ConfigFlags.Builder().setAppInstalled(false).setPaired(false).setControllerTypeId(ControllerType.TEST_DEVICE_PAIRING.id).setConfirmAppInstallDelay(1500L).build());
        // Devices 2 and 3 share type and controller and differ only in the app-installed flag
        // (true here, false for Device 3).
        dispatchFiltered(DeviceType.TEST_DEVICE, DeviceService.TEST, "Device 2", "test_device_2", "test_ip_2", DEVICE_2_ID, new ConfigFlags.Builder().setAppInstalled(true).setControllerTypeId(ControllerType.TEST_DEVICE.id).build());
        dispatchFiltered(DeviceType.TEST_DEVICE, DeviceService.TEST, "Device 3", "test_device_3", "test_ip_3", DEVICE_3_ID, new ConfigFlags.Builder().setAppInstalled(false).setControllerTypeId(ControllerType.TEST_DEVICE.id).build());
        // Devices 4 and 5 have testIds written as literals with no constant, so an allowlist must
        // use those exact strings to select them.
        dispatchFiltered(DeviceType.TEST_DEVICE_WITH_NO_APP_INSTALL, DeviceService.TEST, "Device 4", "test_device_4", "test_ip_4", "test_device_4_test", new ConfigFlags.Builder().setAppInstalled(false).setControllerTypeId(ControllerType.TEST_DEVICE_WITH_NO_APP_INSTALL.id).build());
        dispatchFiltered(DeviceType.TEST_DEVICE_WITH_PAIRING_NO_APP_INSTALL, DeviceService.TEST, "Device 5", "test_device_5", "test_ip_5", "test_device_5_test", new ConfigFlags.Builder().setPaired(false).setAppInstalled(false).setControllerTypeId(ControllerType.TEST_DEVICE_WITH_PAIRING_NO_APP_INSTALL.id).build());

        // Xbox One
        dispatchFiltered(DeviceType.XBOX_ONE, tv.belsario.repackaged.DeviceService.MEDIA_RENDERER, "XBOX ONE w/o app", "test_xbox_one_no_app_dial", "test_xbox_one_no_app_ip", XBOX_ONE_NO_APP_ID, new ConfigFlags.Builder().setAppInstalled(false).setControllerTypeId(ControllerType.XBOX_ONE.id).build());
        // Xbox One using DIAL
        dispatchFiltered(DeviceType.XBOX_ONE, tv.belsario.repackaged.DeviceService.DIAL, "XBOX ONE w/o app", "test_xbox_one_no_app_dial", "test_xbox_one_no_app_ip", XBOX_ONE_NO_APP_ID, new ConfigFlags.Builder().setAppInstalled(false).setControllerTypeId(ControllerType.XBOX_ONE.id).build());

        // FireTV
        dispatchFiltered(DeviceType.FIRETV, tv.belsario.repackaged.DeviceService.DIAL, "Fire TV w/o app", "test_fire_tv_no_app_dial", "test_fire_tv_no_app_ip", FIRE_TV_NO_APP_ID, new ConfigFlags.Builder().setAppInstalled(false).setControllerTypeId(ControllerType.FIRETV.id).build());

        // Roku
        dispatchFiltered(DeviceType.ROKU, tv.belsario.repackaged.DeviceService.ECP, "Roku w/o app", "test_roku_no_app_ecp", "test_roku_no_app_ip", ROKU_NO_APP_ID, null);
        // Roku using DIAL
        dispatchFiltered(DeviceType.ROKU, tv.belsario.repackaged.DeviceService.DIAL, "Roku w/o app", "test_roku_no_app_dial", "test_roku_no_app_ip", ROKU_NO_APP_ID, new ConfigFlags.Builder().setAppInstalled(false).setControllerTypeId(ControllerType.ROKU.id).build());

        // Samsung Tizen
        dispatchFiltered(DeviceType.SAMSUNGTV_TIZEN, tv.belsario.repackaged.DeviceService.SAMSUNG_MSF, "Samsung Tizen w/o app", "test_samsung_tizen_no_app_msf", "test_samsung_tizen_no_app_ip", "test_samsung_tizen_no_app", new ConfigFlags.Builder().setAppInstalled(false).setControllerTypeId(ControllerType.SAMSUNGTV_TIZEN.id).build());

        // LG WebOS
        dispatchFiltered(DeviceType.LG_WEBOS, tv.belsario.repackaged.DeviceService.LG_WEBOS, "LG WebOS", "test_lg_webos", "test_lg_webos_ip" , LG_WEBOS_ID, new ConfigFlags.Builder().setPaired(false).setControllerTypeId(ControllerType.LG_WEBOS.id).build());
    }

    /**
     * A refresh request queues nothing and leaves the allowlist unchanged.
     */
    @Override
    public void refresh() {
        // No-op
    }

    /**
     * Dispatches the specified device only if it's added to the list of allowed ids, or if
     * the list of allowed ids is empty.
     */
    private void dispatchFiltered(DeviceType deviceType, DeviceService deviceService, String deviceName, String deviceId, String ipAddress, String testId, ConfigFlags configFlags) {

        // If the allowlist is empty or the allowlist contains the testId, let this dispatch
        if (allowedDeviceIds.isEmpty() || allowedDeviceIds.contains(testId)) {
            // Devices queued from here are not marked on or off, unlike those from dispatchDevice.
            ServiceActionQueue.updateService(new TestDevice(deviceType, deviceService, deviceName, deviceId, ipAddress, testId, configFlags));
        }
    }

    /**
     * Dispatches the specified device to the services queue based on the boolean powerState provided
     * (i.e., the specified device will be powered on or off) - no allowlist filtering
     */
    public void dispatchDevice(DeviceType deviceType, DeviceService deviceService, String deviceName, String deviceId, String ipAddress, String testId, ConfigFlags configFlags, boolean powerState) {
        // Builds the same TestDevice as dispatchFiltered, but no allowlist check is applied.
        TestDevice testDevice = new TestDevice(deviceType, deviceService, deviceName, deviceId, ipAddress, testId, configFlags);

        // Notify the correct state
        if (powerState) {
            // powerState true marks the device on; false marks it off, and the mark is applied
            // before the device is queued.
            testDevice.markOn();
        }
        else {
            testDevice.markOff();
        }

        ServiceActionQueue.updateService(testDevice);
    }

    /**
     * Supply your allowed list of device IDs via this method
     */
    public void addAllowedDevices(String... allowedDeviceIds) {
        // Appends the varargs ids; duplicates are kept, which does not change contains checks, and
        // a call with no arguments leaves an empty list still unfiltered.
        this.allowedDeviceIds.addAll(Arrays.asList(allowedDeviceIds));
    }

}
