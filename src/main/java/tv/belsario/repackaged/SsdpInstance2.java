/*
 * Holds the properties of one discovered service (identity, network address, model, Wi-Fi and
 * Ethernet details, power state and timestamps) and moves them to and from JSON and several text
 * layouts. A new instance gets its values from initDefaults, where most strings are set to
 * defaultValue. The row and status formatters truncate fields into fixed-width columns and need
 * those fields to be non-null. fromJson and toJson share the same key constants. mapId, state, the
 * timestamps, pending and deviceContext are not serialized. describe() is the basis for identity
 * comparison.
 */
package tv.belsario.repackaged;

import org.json.JSONObject;

import tv.belsario.utils.Logger;

/**
 * Object holding all the properties that are collected
 * from an SsdpInstance.
 */
public class SsdpInstance2 {

    /**
     * Public and non-final: initDefaults and fromJson read it at call time, so changing it affects
     * instances initialized or parsed afterwards.
     */
    public static String defaultValue = "UNKNOWN";

    private static final String TAG = "zb";

    public DeviceService serviceType;
    public String serviceUuid;
    public String internalIp;
    /**
     * Not serialized; useStorageMapId or useInternalMapId sets it, and it is part of describe().
     */
    public String mapId;
    public String storageMapId;
    public String idfa;

    public String friendlyName;
    public String serialNumber;
    public String deviceId;
    public String deviceServiceType;
    public String deviceVersion;

    public String modelName;
    public String modelNumber;
    public String modelDescription;
    public String manufacturer;

    public String wifiSsid;
    public String wifiBssid;
    public String wifiMac;
    public String ethMac;
    public Boolean isOnLocalNetwork;
    public Boolean hasIpv6;
    public String mac;
    public String modelDetails;

    /**
     * Power state, ON after initDefaults; the formatters call getLabel on it, so it must not be
     * null.
     */
    public PowerState state;
    /**
     * Epoch milliseconds from System.currentTimeMillis.
     */
    public long creationTime;
    /**
     * -1 after resetActiveTime means the service has never been marked active.
     */
    public long lastActiveTime;
    /**
     * Separate from state; markPending sets it and clearPending or resetActiveTime clears it.
     */
    private boolean pending;

    /**
     * Reset to null by initDefaults; never copied or serialized.
     */
    public Device deviceContext;

    /**
     * fromJson and toJson both use these keys, so a renamed key changes both directions at once.
     */
    private static final String SERVICE_TYPE_KEY = "serviceType";
    private static final String SERVICE_UUID_KEY = "serviceUUID";
    private static final String INTERNAL_IP_KEY = "internalIP";
    private static final String STORAGE_MAP_ID_KEY = "storageMapId";
    private static final String IDFA_KEY = "idfa";

    private static final String FRIENDLY_NAME_KEY = "friendlyName";
    private static final String SERIAL_NUMBER_KEY = "serialNumber";
    private static final String DEVICE_ID_KEY = "deviceID";
    private static final String DEVICE_SERVICE_TYPE_KEY = "deviceServiceType";
    private static final String DEVICE_VERSION_KEY = "deviceVersion";

    private static final String MODEL_NAME_KEY = "modelName";
    private static final String MODEL_NUMBER_KEY = "modelNumber";
    private static final String MODEL_DESCRIPTION_KEY = "modelDescription";
    private static final String MANUFACTURER_KEY = "manufacturer";

    private static final String WIFI_SSID_KEY = "wifiSSID";
    private static final String WIFI_BSSID_KEY = "wifiBSSID";
    private static final String WIFI_MAC_KEY = "wifiMAC";
    private static final String ETH_MAC_KEY = "ethMAC";
    private static final String IS_ON_LOCAL_NETWORK_KEY = "isOnLocalNetwork";
    private static final String HAS_IPV6_KEY = "hasIPv6";

    private static final String MAC_KEY = "mac";
    private static final String MODEL_DETAILS_KEY = "modelDetails";

    private static final String LAST_ACTIVE_TIME_KEY = "lastActiveTime";

    /**
     * Creates a new instance of SSDPInstance with all fields initialized to
     * unknown.
     */
    public SsdpInstance2() {
        initDefaults();
    }

    /**
     * initDefaults does not run here, so fields that copyFrom skips (modelDetails, pending,
     * deviceContext) keep Java defaults: null, false and null.
     */
    public SsdpInstance2(SsdpInstance2 copyTarget) {
        copyFrom(copyTarget);
    }

    public String describe() {
        return serviceType.toString() + " " + serviceUuid + " " + friendlyName
                + " " + internalIp + " " + mapId;
    }

    public String getHostIp() {
        String ip = internalIp;
        if (ip.contains("-")) {
            ip = ip.split("-")[0];
        }
        return ip;
    }

    /**
     * Overwrites every field except modelDetails, pending and deviceContext, which keep their
     * current values.
     */
    public void copyFrom(SsdpInstance2 copyTarget) {
        serviceType = copyTarget.serviceType;
        serviceUuid = copyTarget.serviceUuid;
        internalIp = copyTarget.internalIp;
        mapId = copyTarget.mapId;
        storageMapId = copyTarget.storageMapId;
        idfa = copyTarget.idfa;
        friendlyName = copyTarget.friendlyName;
        serialNumber = copyTarget.serialNumber;
        deviceId = copyTarget.deviceId;
        deviceServiceType = copyTarget.deviceServiceType;
        deviceVersion = copyTarget.deviceVersion;
        modelName = copyTarget.modelName;
        modelNumber = copyTarget.modelNumber;
        modelDescription = copyTarget.modelDescription;
        manufacturer = copyTarget.manufacturer;
        wifiSsid = copyTarget.wifiSsid;
        wifiBssid = copyTarget.wifiBssid;
        wifiMac = copyTarget.wifiMac;
        ethMac = copyTarget.ethMac;
        isOnLocalNetwork = copyTarget.isOnLocalNetwork;
        hasIpv6 = copyTarget.hasIpv6;
        mac = copyTarget.mac;

        state = copyTarget.state;
        creationTime = copyTarget.creationTime;
        lastActiveTime = copyTarget.lastActiveTime;
    }

    /**
     * Names, manufacturer and model fields are cut to 20 characters; type, IP and both map ids are
     * cut to 15. Every field cut here must be non-null. pre is wrapped in parentheses and
     * left-aligned in a column of 5, so "1" becomes "(1)  ".
     */
    public String formatRow(String pre) {
        String name = friendlyName.substring(0, Math.min(friendlyName.length(), 20));
        String type = serviceType.toString().substring(0,
                Math.min(serviceType.toString().length(), 15));
        String manuf = manufacturer.substring(0, Math.min(manufacturer.length(), 20));
        String model = modelName.substring(0, Math.min(modelName.length(), 20));
        String modelNum = modelNumber.substring(0, Math.min(modelNumber.length(), 20));
        String ip = internalIp.substring(0, Math.min(internalIp.length(), 15));
        String stMapId = storageMapId.substring(0, Math.min(storageMapId.length(), 15));
        String inMapId = mapId.substring(0, Math.min(mapId.length(), 15));

        pre = "(" + pre + ")";
        String line = String.format(
                "%-5s %-3s %-20s %-15s %-20s %-20s %-15s %-15s %-15s %-15s %s\n",
                pre, state.getLabel(), name, type, manuf, model, modelNum, ip,
                stMapId, inMapId, serviceUuid);
        return line;
    }

    /**
     * Compares describe() strings case-insensitively. Two instances that differ only in fields
     * outside describe, such as model, MACs or state, count as the same, while a different mapId
     * makes them differ.
     */
    public boolean isSameAs(SsdpInstance2 other) {
        return describe().equalsIgnoreCase(other.describe());
    }

    /**
     * Fill in the SSDPInstance from a JSONObject
     */
    public void fromJson(JSONObject json) {
        // Required keys are read with getString or getBoolean, which throw when the key is absent.
        // The catch then stops the fill, so fields assigned before the failing key keep their new
        // values and the rest stay as they were. An unknown serviceType name fails first and
        // changes nothing.
        try {
            serviceType = DeviceService.valueOf(json.getString(SERVICE_TYPE_KEY));
            serviceUuid = json.getString(SERVICE_UUID_KEY);
            internalIp = json.getString(INTERNAL_IP_KEY);
            storageMapId = json.getString(STORAGE_MAP_ID_KEY);
            idfa = json.getString(IDFA_KEY);

            friendlyName = json.getString(FRIENDLY_NAME_KEY);
            serialNumber = json.getString(SERIAL_NUMBER_KEY);
            deviceId = json.getString(DEVICE_ID_KEY);
            deviceServiceType = json.getString(DEVICE_SERVICE_TYPE_KEY);
            deviceVersion = json.getString(DEVICE_VERSION_KEY);

            modelName = json.getString(MODEL_NAME_KEY);
            modelNumber = json.getString(MODEL_NUMBER_KEY);
            // modelDescription is optional and falls back to defaultValue. mac and modelDetails
            // below are also optional, but a missing key leaves their current values untouched
            // instead.
            modelDescription = json.has(MODEL_DESCRIPTION_KEY) ? json
                    .getString(MODEL_DESCRIPTION_KEY) : defaultValue;
            manufacturer = json.getString(MANUFACTURER_KEY);

            wifiSsid = json.getString(WIFI_SSID_KEY);
            wifiBssid = json.getString(WIFI_BSSID_KEY);
            wifiMac = json.getString(WIFI_MAC_KEY);
            ethMac = json.getString(ETH_MAC_KEY);
            isOnLocalNetwork = json.getBoolean(IS_ON_LOCAL_NETWORK_KEY);
            hasIpv6 = json.getBoolean(HAS_IPV6_KEY);
            if (json.has(MAC_KEY)) {
                mac = json.getString(MAC_KEY);
            }
            if (json.has(MODEL_DETAILS_KEY)) {
                modelDetails = json.getString(MODEL_DETAILS_KEY);
            }
        } catch (Exception e) {
            Logger.w(TAG, "Could not convert JSON to SSDPInstance");
        }
    }

    /**
     * Fill-in the SSDPInstance from a JSON string
     */
    public void parseJson(String jsonString) {
        // A string that is not valid JSON is only logged, and the instance stays unchanged.
        try {
            JSONObject json = new JSONObject(jsonString);
            fromJson(json);
        } catch (Exception e) {
            Logger.w(TAG, "Could not convert JSON to SSDPInstance");
        }
    }

    /**
     * Convert the object to a JSON string
     */
    public String toJsonString() {
        JSONObject json = toJson();
        return json.toString();
    }

    /**
     * Convert the object to a JSON
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // With org.json, putting a null value removes the key, so null fields are simply left out.
        // A null serviceType throws inside the try, and the JSON built so far is returned.
        try {
            json.put(SERVICE_TYPE_KEY, serviceType.toString());
            json.put(SERVICE_UUID_KEY, serviceUuid);
            json.put(INTERNAL_IP_KEY, internalIp);
            json.put(STORAGE_MAP_ID_KEY, storageMapId);
            json.put(IDFA_KEY, idfa);

            json.put(FRIENDLY_NAME_KEY, friendlyName);
            json.put(SERIAL_NUMBER_KEY, serialNumber);
            json.put(DEVICE_ID_KEY, deviceId);
            json.put(DEVICE_SERVICE_TYPE_KEY, deviceServiceType);
            json.put(DEVICE_VERSION_KEY, deviceVersion);

            json.put(MODEL_NAME_KEY, modelName);
            json.put(MODEL_NUMBER_KEY, modelNumber);
            json.put(MODEL_DESCRIPTION_KEY, modelDescription);
            json.put(MANUFACTURER_KEY, manufacturer);

            json.put(WIFI_SSID_KEY, wifiSsid);
            json.put(WIFI_BSSID_KEY, wifiBssid);
            json.put(WIFI_MAC_KEY, wifiMac);
            json.put(ETH_MAC_KEY, ethMac);
            json.put(IS_ON_LOCAL_NETWORK_KEY, isOnLocalNetwork);
            json.put(HAS_IPV6_KEY, hasIpv6);

            json.put(MAC_KEY, mac);
            json.put(MODEL_DETAILS_KEY, modelDetails);
        } catch (Exception e) {
            Logger.w(TAG, "Could not convert SSDPInstance to JSON");
        }
        return json;
    }

    public String toLogString() {
        // Nulls print as "null" through append, but state must be non-null because getLabel is
        // called on it.
        StringBuilder sb = new StringBuilder("\n[Service ")
                .append(state.getLabel()).append("]\n-----------------")
                .append("\n[TYPE           ] ").append(serviceType)
                .append("\n[ID             ] ").append(serviceUuid)
                .append("\n---").append("\n[ADID           ] ").append(idfa)
                .append("\n---").append("\n[IPAddress      ] ")
                .append(internalIp).append("\n[MapId(storage) ] ")
                .append(storageMapId).append("\n[MapId(internal)] ")
                .append(mapId).append("\n[FriendlyName   ] ")
                .append(friendlyName).append("\n[SerialNumber   ] ")
                .append(serialNumber).append("\n---")
                .append("\n[DeviceID       ] ").append(deviceId)
                .append("\n[ServiceType    ] ").append(deviceServiceType)
                .append("\n[DeviceVersion  ] ").append(deviceVersion)
                .append("\n---").append("\n[ModelName      ] ")
                .append(modelName).append("\n[ModelDesc      ] ")
                .append(modelDescription).append("\n[ModelNumber    ] ")
                .append(modelNumber).append("\n[Manufacturer   ] ")
                .append(manufacturer).append("\n---")
                .append("\n[WiFi Name      ]").append(wifiSsid)
                .append("\n[WiFi BSSID     ]").append(wifiBssid)
                .append("\n[WiFi MAC       ]").append(wifiMac)
                .append("\n[Eth  MAC       ]").append(ethMac)
                .append("\n[IsOnLocalNtwrk ]").append(isOnLocalNetwork)
                .append("\n[HasIPv6        ]").append(hasIpv6)
                .append("\n[MacAddress     ] ").append(mac)
                .append("\n---\n-----------------");
        return sb.toString();
    }

    /**
     * Get a human-readable version of the collected SSDPInstance properties.
     */
    public String toStatusString() {

        // Side effect: a null mapId is replaced with the literal "UNKNOWN" on the instance itself
        // before formatting, and this does not follow defaultValue.
        mapId = (mapId == null) ? "UNKNOWN" : mapId;

        String status = state.getLabel();
        String name = friendlyName.substring(0, Math.min(friendlyName.length(), 20));
        String type = serviceType.toString().substring(0,
                Math.min(serviceType.toString().length(), 15));
        String ip = internalIp.substring(0, Math.min(internalIp.length(), 15));
        String stMapId = storageMapId.substring(0, Math.min(storageMapId.length(), 15));
        String inMapId = mapId.substring(0, Math.min(mapId.length(), 15));
        String uuid = serviceUuid;
        StringBuilder sb = new StringBuilder("Status=").append(status)
                .append(" Name=").append(name).append(" Type=").append(type)
                .append(" IP=").append(ip).append(" STG_ID=").append(stMapId)
                .append(" MAP_ID=").append(inMapId).append(" UUID=")
                .append(uuid).append("\n");
        return sb.toString();
    }

    /**
     * Same columns and widths as formatRow without the prefix column. mapId must be non-null here,
     * since only toStatusString substitutes a value for it.
     */
    public String toTableRow() {
        String name = friendlyName.substring(0, Math.min(friendlyName.length(), 20));
        String type = serviceType.toString().substring(0,
                Math.min(serviceType.toString().length(), 15));
        String manuf = manufacturer.substring(0, Math.min(manufacturer.length(), 20));
        String model = modelName.substring(0, Math.min(modelName.length(), 20));
        String modelNum = modelNumber.substring(0, Math.min(modelNumber.length(), 20));
        String ip = internalIp.substring(0, Math.min(internalIp.length(), 15));
        String stMapId = storageMapId.substring(0, Math.min(storageMapId.length(), 15));
        String inMapId = mapId.substring(0, Math.min(mapId.length(), 15));

        String line = String.format(
                "%-3s %-20s %-15s %-20s %-20s %-15s %-15s %-15s %-15s %s\n",
                state.getLabel(), name, type, manuf, model, modelNum, ip,
                stMapId, inMapId, serviceUuid);
        return line;
    }

    /**
     * mapId and storageMapId start empty rather than at defaultValue. isOnLocalNetwork starts
     * true, hasIpv6 false and state ON. creationTime is set to now, lastActiveTime to -1, pending
     * is cleared and deviceContext is dropped.
     */
    public void initDefaults() {
        serviceType = DeviceService.UNKNOWN;
        serviceUuid = defaultValue;
        internalIp = defaultValue;
        mapId = "";
        storageMapId = "";
        idfa = defaultValue;

        friendlyName = defaultValue;
        serialNumber = defaultValue;
        deviceId = defaultValue;
        deviceServiceType = defaultValue;
        deviceVersion = defaultValue;

        modelName = defaultValue;
        modelNumber = defaultValue;
        modelDescription = defaultValue;
        manufacturer = defaultValue;

        wifiSsid = defaultValue;
        wifiBssid = defaultValue;
        wifiMac = defaultValue;
        ethMac = defaultValue;
        isOnLocalNetwork = true;
        hasIpv6 = false;
        mac = defaultValue;
        modelDetails = defaultValue;

        state = PowerState.ON;
        markCreated();
        resetActiveTime();

        deviceContext = null;
    }

    public void markCreated() {
        creationTime = System.currentTimeMillis();
    }

    public void markActive() {
        lastActiveTime = System.currentTimeMillis();
    }

    public void markOn() {
        state = PowerState.ON;
    }

    public boolean isOn() {
        return state == PowerState.ON;
    }

    public void markOff() {
        state = PowerState.OFF;
    }

    public boolean isOff() {
        return state == PowerState.OFF;
    }

    public void markInvalid() {
        state = PowerState.INVALID;
    }

    public boolean isInvalid() {
        return state == PowerState.INVALID;
    }

    public void markVerifying() {
        state = PowerState.VERIFYING;
    }

    public boolean isVerifying() {
        return state == PowerState.VERIFYING;
    }

    public void markPending() {
        pending = true;
    }

    public void clearPending() {
        pending = false;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Clears pending as well as the timestamp, so the pending flag does not outlive a reset.
     */
    public void resetActiveTime() {
        pending = false;
        lastActiveTime = -1;
    }

    /**
     * With an empty storageMapId, as after initDefaults, mapId becomes empty.
     */
    public void useStorageMapId() {
        mapId = storageMapId;
    }

    public void useInternalMapId() {
        mapId = internalIp;
    }

    public DeviceType getDeviceType() {
       // Fixed at UNKNOWN here.
       return DeviceType.UNKNOWN;
    }

    /**
     * When lastActiveTime is -1, the result is the current time plus one millisecond, not a real
     * idle span.
     */
    public long getIdleMillis() {
        return System.currentTimeMillis() - lastActiveTime;
    }

    /**
     * Milliseconds since creationTime, which markCreated sets.
     */
    public long getCreationAge() {
        return System.currentTimeMillis() - creationTime;
    }


}
