/*
 * Builds a device from the given type, service, name, id, address and map id. It fills the other
 * inherited descriptive fields with fixed test strings and keeps a ConfigFlags object for
 * getConnectionInfo.
 */
package tv.belsario.repackaged;

public class TestDevice extends SsdpInstance2 {

    private final DeviceType deviceType;
    private final ConfigFlags connectionInfo;


    public TestDevice(DeviceType deviceType, DeviceService deviceServiceType, String friendlyName, String deviceId, String ipAddress, String mapId, ConfigFlags connectionInfo) {
        this.deviceType = deviceType;
        // The inherited serviceType field holds the DeviceService that was passed in.
        this.serviceType = deviceServiceType;
        this.internalIp = ipAddress;
        this.mapId = mapId;
        this.deviceId = deviceId;

        // The service uuid is the device id
        this.serviceUuid = deviceId;

        this.storageMapId = "test_service";
        this.friendlyName = friendlyName;

        this.serialNumber = "test_serial_number";
        this.deviceServiceType = "test_device_service_type";
        this.deviceVersion = "test_device_version";
        this.modelName = "test_model_name";
        this.modelNumber = "test_model_number";
        this.modelDescription = "test_model_description";
        this.manufacturer = "test_manufacturer";
        this.mac = "test_mac_address";
        this.connectionInfo = connectionInfo;

        // markOn and useInternalMapId are inherited and run only after every field has been
        // assigned.
        markOn();

        useInternalMapId();
    }

    public ConfigFlags getConnectionInfo() {
        return connectionInfo;
    }

    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }
}
