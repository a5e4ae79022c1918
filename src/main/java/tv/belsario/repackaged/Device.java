/*
 * Represents one discovered device assembled from per-protocol service records held in a map keyed
 * by DeviceService. Identity fields start as "UNKNOWN" and are overwritten from those records by
 * updateFromBestService or by syncFromServices, which picks records according to the device type.
 * Power state moves through markOn, markOff and markInvalid, which also stamp the first on and off
 * times and count connections. compareTo orders devices for display and getAccessState decides,
 * through the context and config, whether a device may be used. getLocalDevice lazily builds one
 * shared instance for the phone itself.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.StringUtils;

import android.os.Build;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Logger;

public class Device
        implements Comparable<Device>
{
    public static final String TAG = "m3";

    /**
     * Placeholder for every unset identity field; the Vizio fallback in syncFromServices compares
     * fields against the literal "UNKNOWN", so it depends on this value.
     */
    public static String defaultValue = "UNKNOWN";
    /**
     * Built on the first getLocalDevice call and returned unchanged after that.
     */
    private static Device localDevice;
    public DeviceType type = DeviceType.UNKNOWN;
    public String id = defaultValue;
    public String lastIpAddress = null;
    public String altAddress = null;
    public long offSince = -1;   // time at which off-state took effect
    public long onSince = -1;    // time at which on-state was achieved

    /**
     * Holds at most one record per service type; several checks below compare its keys or records
     * against the list of service types the device type requires.
     */
    public ConcurrentHashMap<DeviceService, SsdpInstance2> services = new ConcurrentHashMap<>();
    public SyncChannelConnector deviceData = null;
    /**
     * May hold a value with a "-" suffix; getBaseAddress returns the part before the first dash.
     */
    public String ipAddress = "0.0.0.0";
    public String name = defaultValue, friendlyName = defaultValue, serialNumber = defaultValue,
            deviceVersion = defaultValue, modelName = defaultValue, modelNumber = defaultValue,
            manufacturer = defaultValue, productId = defaultValue, detailOne = defaultValue,
            detailTwo = defaultValue, detailThree = defaultValue, detailFour = defaultValue;

    /**
     * Starts OFF; markOn, markOff and markInvalid are the methods here that change it.
     */
    private PowerState state = PowerState.OFF;

    /**
     * Raised by markOn on each move into ON from any other state; the copy constructor carries it
     * over.
     */
    public int connectCount = 0;
    /**
     * The copy constructor sets this to 0 instead of copying it.
     */
    public int zeroCount = 0;
    public boolean pending = false;

    // connection info
    public PowerOnManager connectionInfo = null;
    public String tizenId;

    /**
     * access control with respect to current config.
     */
    public enum AccessState {
        ALLOWED, DISALLOWED,
        UNIDENTIFIED // belsario context not active to determine access state
    }

    @Override
    public int compareTo(Device device) {

        // Ordering depends on the current device, so a sort can differ after the current device
        // changes.
        Device currDevice = InstanceHolder.getInstance().getCurrentDevice();

        // Devices in sorted order will have the current device first in the list
        if (this.equals(currDevice)) {
            // The current device sorts first, ahead of any power or name rule; this check runs
            // before the one for the other device.
            return -1;
        } else if (device.equals(currDevice)) {
            return 1;
        }

        boolean isThisDeviceOn = isOn();
        boolean isDeviceOn = device.isOn();

        // Only an ON device against an OFF one is decided here; INVALID and VERIFYING devices fall
        // through to the type and name rules. For example, an ON "Den" sorts before an OFF "Attic"
        // despite the names.
        if (isThisDeviceOn && device.isOff()) {
            return -1;
        } else if (isDeviceOn && isOff()) {
            return 1;
        }

        DeviceType thisDeviceType = getType();
        DeviceType theirDeviceType = device.getType();

        // Chromecast devices sort after all other types when power state does not decide.
        if (thisDeviceType != DeviceType.CHROMECAST && theirDeviceType == DeviceType.CHROMECAST) {
            return -1;
        }

        if (this.getType() == DeviceType.CHROMECAST && theirDeviceType != DeviceType.CHROMECAST) {
            return 1;
        }

        // Ties are broken by friendly name without regard to case, so "attic" and "Attic" compare
        // equal.
        return this.friendlyName.toLowerCase().compareTo(device.friendlyName.toLowerCase());
    }

    /**
     * Using {@link BelsarioContext} instance api and {@link ConfigManager}'s state, return the
     * access state for this device.
     *
     * @return See {@link AccessState}
     */
    public AccessState getAccessState() {
        // While the context is inactive the config is not consulted at all.
        if (!BelsarioContext.getInstance().isActive()) {
            return AccessState.UNIDENTIFIED;
        }

        if (isAllowedByConfig2()) {
            return AccessState.ALLOWED;
        }

        return AccessState.DISALLOWED;
    }

    /***
     * Constructor
     */
    public Device() {
    }

    /**
     * creates a copy of a device.
     * @param lhs device to copy.
     */
    public Device(Device lhs) {
        // services and deviceData are assigned by reference, so the copy and the source share one
        // map and one channel; connectionInfo and tizenId are not copied and keep their defaults.
        this();
        services = lhs.services;
        deviceData = lhs.deviceData;
        ipAddress = lhs.ipAddress;
        name = lhs.name;
        friendlyName = lhs.friendlyName;
        serialNumber = lhs.serialNumber;
        deviceVersion = lhs.deviceVersion;
        modelName = lhs.modelName;
        modelNumber = lhs.modelNumber;
        manufacturer = lhs.manufacturer;
        productId = lhs.productId;
        detailOne = lhs.detailOne;
        detailTwo = lhs.detailTwo;
        detailThree = lhs.detailThree;
        detailFour = lhs.detailFour;
        state = lhs.state;
        connectCount = lhs.connectCount;
        zeroCount = 0;
        pending = lhs.pending;
        lastIpAddress = lhs.lastIpAddress;
        altAddress = lhs.altAddress;
        id = lhs.id;
        type = lhs.type;
        offSince = lhs.offSince;
        onSince = lhs.onSince;
    }

    /**
     * Override to perform any cleanup actions
     */
    public void clear() {

    }

    public void setDeviceData(SyncChannelConnector deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * Returns whether two devices have the same friendly name, ip address and type
     * @param device - The device to compare
     * @return
     */
    public boolean isSameDevice(Device device)
    {
        // Friendly names are only compared when both are set
        if (friendlyName != null && device.friendlyName != null) {
            if (!friendlyName.equalsIgnoreCase(device.friendlyName))
                return false;
        }

        // Address comparison ignores case and type must be identical; when either friendly name is
        // null the name check is skipped, so only address and type decide.
        return ipAddress.equalsIgnoreCase(device.ipAddress) && type == device.type;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }

    /**
     * Determines if we have any services that are active or verifying
     * @return
     */
    public boolean hasActiveService()
    {
        for (SsdpInstance2 service : services.values())
        {
            // A service still being verified counts as active, not just one that is ON.
            if (service.state == PowerState.ON || service.state == PowerState.VERIFYING)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Updates the type of device from the given service if we are unknown
     * @param service the service to take the type from
     * @return
     */
    public boolean updateTypeFrom(SsdpInstance2 service)
    {
        // A known type is kept and reported as success without looking at the service.
        if (DeviceType.UNKNOWN != type)
        {
            return true;
        }

        type = service.getDeviceType();

        // Returns whether the service supplied a usable type; refreshType uses this to stop at the
        // first service that does.
        return (DeviceType.UNKNOWN != type);
    }

    /**
     * Gets a device representing the local device
     * @return
     */
    public static Device getLocalDevice()
    {
        if (localDevice == null)
        {
            // The local device gets its name, serial and maker from Build, type ANDROID and state
            // ON; its id stays "UNKNOWN".
            localDevice = new Device();
            localDevice.friendlyName = Build.MODEL;
            localDevice.serialNumber = Build.SERIAL;
            localDevice.modelName = localDevice.friendlyName;
            localDevice.manufacturer = Build.MANUFACTURER;
            localDevice.type = DeviceType.ANDROID;
            localDevice.state = PowerState.ON;
        }

        return localDevice;
    }


    /**
     * Gets the device type
     * @return
     */
    public DeviceType getType()
    {
        return type;
    }

    public String getBaseAddress()
    {
        String result = ipAddress;

        if (ipAddress.contains("-"))
        {
            String[] list = ipAddress.split("-");
            result = list[0];
        }

        return result;
    }

    /**
     * Device instances are allowed to ignore object equality if they
     * have the same parameters that would identify the device
     * @param object
     * @return
     */
    @Override
    public boolean equals(final Object object) {

        if (object == null) {
            return false;
        }

        if (object instanceof Device) {
            Device sourceDevice = (Device) object;

            if (id.equalsIgnoreCase(sourceDevice.id)) {
                if (type == sourceDevice.type) {
                    if ((manufacturer.equalsIgnoreCase(sourceDevice.manufacturer)) &&
                        (modelName.equalsIgnoreCase(sourceDevice.modelName)) &&
                            (modelNumber.equalsIgnoreCase(sourceDevice.modelNumber))) {
                        return true;
                    }

                }
            }
        }

        return false;
    }

    /**
     * Updates the information from the best service
     */
    public void updateFromBestService()
    {

        // get best service
        SsdpInstance2 service = services.get(DeviceService.DIAL);

        // if the best service could not be found, then use first available
        if (service==null && !services.isEmpty())
        {
            // Without a DIAL record, whichever record the map's iteration yields first is used,
            // which is not tied to insertion order.
            service = services.values().toArray(new SsdpInstance2[0])[0];
        }

        // if we have a service, then update vital information
        if (service != null)
        {
            // always replace id's between devices
            this.id = service.deviceId;

            // These fields are overwritten even when the chosen record holds empty or placeholder
            // values.
            friendlyName = service.friendlyName;
            ipAddress = service.internalIp;
            manufacturer = service.manufacturer;
            modelName = service.modelName;
            modelNumber = service.modelNumber;
            serialNumber = service.serialNumber;
            productId = service.mac;
            deviceVersion = service.deviceVersion;
        }
    }

    /**
     *
     * @return true if the device has all services associated with it
     */
    public boolean hasAllServices()
    {
        boolean result = true;

        // Each required service type must be present in the map; scanning stops at the first one
        // missing. A type that requires no services yields true.
        DeviceService[] deviceServiceTypes = type.getServiceTypes();

        for (DeviceService serviceType : deviceServiceTypes)
        {
            result =  false;

            for (SsdpInstance2 service : services.values())
            {
                if (service.serviceType ==  serviceType)
                {
                    result = true;
                    break;
                }
            }

            if (!result) { break; }
        }

        return result;
    }

    public void syncFromServices() {
        // this is only done on devices with all services

        if (DeviceType.UNKNOWN == type || !hasAllServices())
            return;

        // deviceData and dialData here are local records and hide the channel field of the same
        // name.
        SsdpInstance2 deviceData = null;
        SsdpInstance2 dialData = null;

        // For these types three records are merged: the Googlecast record supplies identity and
        // address, DIAL supplies manufacturer and serial, and the Vizio record only fills fields
        // still holding "UNKNOWN".
        if (type == DeviceType.CHROMECAST || type == DeviceType.VERIZON_STREAM_TV || type == DeviceType.VERIZON_STREAM_TV) {
               deviceData = services.get(DeviceService.GOOGLECAST);
               dialData = services.get(DeviceService.DIAL);
               VizioScreenDevice vizioData  = (VizioScreenDevice) services.get(DeviceService.VIZIOCAST);
               if (deviceData != null) {
                   id = deviceData.serviceUuid;
                   friendlyName = deviceData.friendlyName;
                   ipAddress = deviceData.internalIp;
                   modelName = deviceData.modelName;
                   productId = deviceData.mac;
                   deviceVersion = deviceData.deviceVersion;
               }
               if (dialData != null) {
                   manufacturer = dialData.manufacturer;
                   serialNumber = dialData.serialNumber;
               }
               if (vizioData != null) {
                   // The check ignores case, so for example a product id still "UNKNOWN" after the
                   // Googlecast step takes the Vizio MAC, while one already set is kept.
                   productId = "UNKNOWN".equalsIgnoreCase(productId) ? vizioData.mac : productId;
                   manufacturer = "UNKNOWN".equalsIgnoreCase(manufacturer) ? vizioData.manufacturer : manufacturer;
                   serialNumber = "UNKNOWN".equalsIgnoreCase(serialNumber) ? vizioData.serialNumber : serialNumber;
               }
               return;
        }

        // Types in the chains below pick one record and fall through to the shared copy at the
        // end; Samsung smart, Samsung Tizen and Roku copy their own field sets and return early.
        if (type == DeviceType.VIZIO_SMARTCAST) {
            deviceData  = services.get(DeviceService.VIZIOCAST);
        } else if (type == DeviceType.APPLETV) {
            deviceData = services.get(DeviceService.AIRPLAY);
        } else if (type == DeviceType.SONYTV_2014) {
            deviceData = services.get(DeviceService.SONY_SCALAR_WEB_API);
        } else if (type == DeviceType.SAMSUNGTV_SMART) {
            // identity comes from the dial service, address from the msf service
            deviceData  = services.get(DeviceService.SAMSUNG_MSF);
            dialData = services.get(DeviceService.DIAL);
            if (dialData != null) {
                id = dialData.serviceUuid;
                friendlyName = dialData.friendlyName;
                manufacturer = dialData.manufacturer;
                modelName = dialData.modelName;
                modelNumber = dialData.modelNumber;
                serialNumber = dialData.serialNumber;
                productId = dialData.mac;
            }
            if (deviceData != null) {
                ipAddress = deviceData.internalIp;
                deviceVersion = deviceData.deviceVersion;
            }
            return;
        } else if (type == DeviceType.SAMSUNGTV_TIZEN) {
            deviceData = services.get(DeviceService.SAMSUNG_MSF);
            if (deviceData != null) {
                id = deviceData.serviceUuid;
                friendlyName = deviceData.friendlyName;
                ipAddress = deviceData.internalIp;
                manufacturer = deviceData.manufacturer;
                modelName = deviceData.modelName;
                modelNumber = deviceData.modelNumber;
                serialNumber = deviceData.serialNumber;
                detailOne = deviceData.wifiSsid;
                detailTwo = deviceData.wifiBssid;
                detailThree = deviceData.wifiMac;
                detailFour = deviceData.ethMac;
                productId = deviceData.mac;
                // tizenId is filled only when the MSF record is the Samsung subclass; otherwise it
                // keeps any earlier value.
                if (deviceData instanceof SamsungSsdpInstance) {
                    tizenId = ((SamsungSsdpInstance)deviceData).getServiceHost();
                }
                deviceVersion = deviceData.deviceVersion;
            }
            return;
        } else if (type == DeviceType.LG_NETCAST || type == DeviceType.XBOX_ONE) {
            deviceData = services.get(DeviceService.MEDIA_RENDERER);
        } else if (type == DeviceType.LG_WEBOS) {
            deviceData = services.get(DeviceService.LG_WEBOS);
        } else if (type == DeviceType.ROKU) {
            deviceData = services.get(DeviceService.ECP);
            if (deviceData != null) {
                id = deviceData.serviceUuid;
                friendlyName = deviceData.friendlyName;
                ipAddress = deviceData.internalIp;
                // For Roku only, name is taken from the record's idfa field.
                name = deviceData.idfa;
                manufacturer = deviceData.manufacturer;
                modelName = deviceData.modelName;
                modelNumber = deviceData.modelNumber;
                serialNumber = deviceData.serialNumber;
                detailOne = deviceData.wifiSsid;
                detailTwo = deviceData.wifiBssid;
                detailThree = deviceData.wifiMac;
                detailFour = deviceData.ethMac;
                productId = deviceData.mac;
                deviceVersion = deviceData.deviceVersion;
            }
            return;
        } else if (type == DeviceType.WAN_DEVICE) {
            deviceData = services.get(DeviceService.WAN_DEVICE);
        } else if (type == DeviceType.WIFI_DEVICE) {
            deviceData = services.get(DeviceService.WIFI_DEVICE);
        } else if (type == DeviceType.TEST_DEVICE) {
            deviceData = services.get(DeviceService.TEST);
        } else {
            // Any type not listed above takes its identity from the DIAL record.
            deviceData = services.get(DeviceService.DIAL);
        }

        // With no matching record every field keeps its current value.
        if (deviceData == null) {
            return;
        }

        id = deviceData.serviceUuid;
        friendlyName = deviceData.friendlyName;
        ipAddress = deviceData.internalIp;
        manufacturer = deviceData.manufacturer;
        modelName = deviceData.modelName;
        modelNumber = deviceData.modelNumber;
        serialNumber = deviceData.serialNumber;
        productId = deviceData.mac;
        deviceVersion = deviceData.deviceVersion;

    }

    /**
     * If our type is unknown, try and find a type it could be
     */
    public void refreshType()
    {
        // Services are tried in the map's iteration order and the first one with a known type sets
        // it; a known type is never replaced here.
        if (DeviceType.UNKNOWN == type)
        {
            for (SsdpInstance2 service : services.values())
            {
                if (updateTypeFrom(service))
                {
                    break;
                }
            }
        }
    }

    public boolean isAllowedByConfig2() {
        // While logging is suspended and no reconnect is in progress, every device is allowed
        // without consulting config.
        if (BelsarioContext.getInstance().isLoggingSuspended() &&
            !BelsarioContext.getInstance().isReconnecting()) {
            return true;
        }

        Set<String> deviceSet = null;

        try {
            deviceSet = ConfigManager.getInstance().getAllowedDeviceSet();

            if (deviceSet != null) {
                // A device is allowed only when its type's config key is in the allowed set and
                // the type's filters also match this device; a null set or any exception gives
                // false.
                if (deviceSet.contains(type.configKey)) {
                    return DeviceFilter.matchesDevice(getType().getConfig().mFilters, this);
                }
            }
        } catch (Exception e) {
            Logger.w(TAG, "isAllowedByConfig() - Error getting allowed device set from config!");
        }

        return false;
    }

    /**
     * Determines if this device is in an invalid state
     * @return
     */
    public boolean isInvalid() {
        return (state == PowerState.INVALID);
    }

    /**
     * Determines if this device is in an off state
     * @return
     */
    public boolean isOff() {
        return (state == PowerState.OFF);
    }

    /**
     * Determines if this device is in an on state
     * @return
     */
    public boolean isOn() {
        return (state == PowerState.ON);
    }

    /**
     * Determines if all services for our device have a usable state. If any is missing or INVALID,
     * or none is ON or VERIFYING, then it is considered not usable
     * @return
     */
    public boolean hasUsableServices()
    {
        // Every required service must exist, none may be INVALID, and at least one must be ON or
        // VERIFYING. For example, DIAL ON and ECP OFF gives true, all OFF gives false, and a type
        // with no required services also gives false.
        boolean result = true;
        boolean foundIllegal = false;
        boolean foundVerifying = false;

        for (DeviceService service : type.getServiceTypes()) {
            SsdpInstance2 ssdpInstance2 = services.get(service);

            if (ssdpInstance2 == null) {
                result = false;
                break;
            }

            switch (ssdpInstance2.state) {
                case INVALID:
                    foundIllegal = true;
                    break;
                case VERIFYING:
                case ON:
                    foundVerifying = true;
                    break;
                case OFF:
                    break;
            }
        }

        if (foundIllegal) {
            result = false;
        } else if (!foundVerifying) {
            result = false;
        }

        return result;

    }

    /**
     * Determines if there are no illegal services
     * @return
     */
    public boolean hasValidServices()
    {
        // Like hasAllServices, but a required service counts only if its record is not INVALID;
        // stops at the first service type with no valid record.
        boolean result = true;

        for (DeviceService serviceType : type.getServiceTypes())
        {
            result = false;

            for (SsdpInstance2 service : services.values())
            {
                if ((service.serviceType ==  serviceType) && service.state != PowerState.INVALID)
                {
                    result = true;
                    break;
                }
            }

            if (!result) { break; }
        }

        return result;
    }

    /**
     * Ensures the device has a DeviceData instance associated with it
     * that is a valid reference
     *
     * @return - true/false if the device data could be created/found
     */
    public boolean ensureDeviceData()
    {
        // The channel is created once and reused; if the factory returns null, the next call tries
        // again.
        if (deviceData != null) return true;

        deviceData = SyncClientFactory2.createChannel(this);

        return (deviceData != null);
    }

    /**
     * Marks the last known ip address
     */
    public void markLastIp() {
        lastIpAddress = ipAddress;
    }

    /**
     * Marks the device invalid
     */
    public void markInvalid()
    {
        state = PowerState.INVALID;
    }

    /**
     * Marks the device off
     */
    public void markOff()
    {
        // Repeated calls change nothing, and offSince keeps the first off time because it is set
        // only while still -1.
        if (state == PowerState.OFF) return;

        state = PowerState.OFF;

        if (offSince == -1) { offSince = System.currentTimeMillis(); }
    }

    public void markOn()
    {
        // Calling markOn on a device already ON neither raises connectCount nor touches onSince.
        if (state == PowerState.ON) { return; }

        state = PowerState.ON;

        connectCount++;
        if (onSince == -1) { onSince = System.currentTimeMillis(); }
    }

    public void useAltAddress() {
        // Only lastIpAddress changes, and it becomes null if no alternate address is known;
        // ipAddress is left as is.
        lastIpAddress = altAddress;
    }

    /***
     * Helper function for printing detailed device info
     *
     * @return
     */
    public String describe()
    {
        StringBuilder sb = new StringBuilder();

        // The "***" prefix flags devices the current config does not allow; this re-runs the full
        // config check.
        if (!isAllowedByConfig2()) { sb.append("***"); }

        sb.append("\n[DeviceInstance ");
        sb.append(state.getLabel());
        sb.append("]\n-----------------");
        sb.append("\n[TYPE           ] ").append(type);
        sb.append("\n[ID             ] ").append(id);
        sb.append("\n---");
        sb.append("\n[IPAddress      ] ").append(ipAddress);
        sb.append("\n[FriendlyName   ] ").append(friendlyName);
        sb.append("\n[SerialNumber   ] ").append(serialNumber);
        sb.append("\n---");
        sb.append("\n[Manufacturer   ] ").append(manufacturer);
        sb.append("\n[ModelName      ] ").append(modelName);
        sb.append("\n[ModelNumber    ] ").append(modelNumber);
        sb.append("\n[DeviceVersion  ] ").append(deviceVersion);
        sb.append("\n-----------------");

        for(SsdpInstance2 service : services.values())
        {
            sb.append(service.toLogString());
        }

        return sb.toString();
    }

    public String getSummary() {
        return getTableRow();
    }

    public String getTableRow()
    {
        StringBuilder sb = new StringBuilder();

        // This local copy hides the field and prints "NULL" instead of a null address.
        String lastIpAddress = this.lastIpAddress == null? "NULL" : this.lastIpAddress;

        // One fixed-width row per device; the type name is cut to 15 characters and the string
        // fields are shortened by StringUtils.subString before padding.
        sb.append(String.format("%-3s %-20s %-15s %-20s %-20s %-15s %-15s %-15s %-15s\n",
            state.getLabel(),
                    StringUtils.subString(friendlyName, 20),
                    type.toString().substring(0, Math.min(type.toString().length(), 15)),
                    StringUtils.subString(manufacturer, 20),
                    StringUtils.subString(modelName, 20),
                    StringUtils.subString(modelNumber, 20),
                    StringUtils.subString(ipAddress, 15),
                    StringUtils.subString(altAddress, 15),
                    StringUtils.subString(lastIpAddress, 15)
            )
        );

        for(SsdpInstance2 service : services.values())
        {
            // Each service adds its own row below the device row, marked with " * ".
            sb.append(" * " + service.toTableRow());
        }

        return sb.toString();
    }
}
