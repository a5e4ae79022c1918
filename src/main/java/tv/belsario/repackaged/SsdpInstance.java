/*
 * Holds one SSDP discovery answer and maps it first to a service type and then to a device type.
 * The main constructor classifies the search target, derives the internal address and sets the
 * identifiers. getDeviceType then combines that service type with manufacturer and model fields
 * from the superclass to pick a device type. Instances can be compared with isSameDevice, copied,
 * written to and read from JSON, and printed as a log block or a fixed-width table row.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.StringUtils;

import org.json.JSONObject;

import tv.belsario.utils.Logger;

public class SsdpInstance extends SsdpInstance2
{
    public static final String TAG13 = "gb";

    public String searchTarget;
    public String usn;
    public String xmlUrl;
    public String server;
    public String serviceXml;
    public String controlUrl;

    /**
     * Key names of the JSON form written by toJson and read by fromJson.
     */
    private static final String SEARCH_TARGET_KEY = "searchTarget";
    private static final String USN_KEY = "usn";
    private static final String XML_URL_KEY = "xmlURL";
    private static final String CONTROL_URL_KEY = "controlURL";
    private static final String SERVER_KEY = "server";
    private static final String SERVICE_XML_KEY = "serviceXML";

    public SsdpInstance() {

        // Delegates with a null address and defaultValue for every string field.
        this(defaultValue, null, defaultValue,
                defaultValue, defaultValue);
    }

    public SsdpInstance(String searchTarget, String ip, String server,
                        String usn, String xmlURL) {

        // The USN serves as both the service uuid and the device id.
        serviceUuid = usn;
        deviceId = usn;

        // Matching ignores case and the first equal target wins; any other target is logged and
        // typed UNKNOWN.
        if (searchTarget.equalsIgnoreCase("urn:dial-multiscreen-org:service:dial:1"))
            serviceType = DeviceService.DIAL;
        else if (searchTarget.equalsIgnoreCase("roku:ecp"))
            serviceType = DeviceService.ECP;
        else if (searchTarget.equalsIgnoreCase("urn:schemas-sony-com:service:IRCC:1"))
            serviceType = DeviceService.SONY_IRCC;
        else if (searchTarget.equalsIgnoreCase("urn:lge-com:service:webos-second-screen:1"))
            serviceType = DeviceService.LG_WEBOS;
        else if (searchTarget.equalsIgnoreCase("urn:schemas-sony-com:service:ScalarWebAPI:1"))
            serviceType = DeviceService.SONY_SCALAR_WEB_API;
        else if (searchTarget.equalsIgnoreCase("upnp:rootdevice"))
            serviceType = DeviceService.UPNP_ROOT;
        else if (searchTarget.equalsIgnoreCase("urn:schemas-upnp-org:service:AVTransport:1"))
            serviceType = DeviceService.AV_TRANSPORT;
        else if (searchTarget.equalsIgnoreCase("urn:schemas-upnp-org:service:ConnectionManager:1"))
            serviceType = DeviceService.CONNECTION_MANAGER;
        else if (searchTarget.equalsIgnoreCase("urn:schemas-upnp-org:device:MediaRenderer:1"))
            serviceType = DeviceService.MEDIA_RENDERER;
        else if (searchTarget.equalsIgnoreCase("urn:schemas-upnp-org:service:RenderingControl:1"))
            serviceType = DeviceService.RENDERING_CONTROL;
        else if (searchTarget.equalsIgnoreCase("urn:schemas-upnp-org:device:WANDevice:1"))
            serviceType = DeviceService.WAN_DEVICE;
        else if (searchTarget.equalsIgnoreCase("urn:schemas-wifialliance-org:device:WFADevice:1"))
            serviceType = DeviceService.WIFI_DEVICE;
        else {
            Logger.v(SsdpInstance.TAG13, "Unknown SSDP Service type " + searchTarget);
            serviceType = DeviceService.UNKNOWN;
        }

        internalIp = ip;
        if (serviceType == DeviceService.WAN_DEVICE)
            internalIp = internalIp + "-WAN";
        else if (serviceType == DeviceService.WIFI_DEVICE)
            internalIp = internalIp + "-WIFI";
        // Runs only after internalIp, including any suffix, has been set.
        useInternalMapId();

        this.searchTarget = searchTarget;
        this.server = server;
        this.usn = usn;
        this.xmlUrl = xmlURL;
        // Both start at defaultValue; neither comes from the constructor arguments.
        controlUrl = serviceXml = defaultValue;
    }

    public SsdpInstance(final SsdpInstance other) {
        // Fields are filled only through copyFrom, which also copies the superclass state.
        copyFrom(other);
    }

    public void copyFrom(final SsdpInstance other) {

        super.copyFrom(other);

        searchTarget = other.searchTarget;
        usn = other.usn;
        xmlUrl = other.xmlUrl;
        server = other.server;
        serviceXml = other.serviceXml;
        controlUrl = other.controlUrl;
    }

    public String getUuid() {
        // Example: a USN of "uuid:" followed by a 36-character id and "::upnp:rootdevice" splits
        // so that part 1 is that id, giving "uuid:" plus the id. A USN with no colon, or with a
        // second part under 32 characters, gives "NONE".
        String[] usnParts = usn.split(":");
        // A USN whose second colon-separated part has at least 32 characters is treated as
        // carrying a uuid; that part is kept and prefixed with "uuid:".
        if (usnParts.length >= 2 && usnParts[1].length() >= 32) {
            return "uuid:"
                    + usnParts[1];
        }
        else {
            return "NONE";
        }
    }

    public boolean isSameDevice(SsdpInstance otherInstance) {
        boolean isSame = false;

        Logger.d(TAG13, "USN=" + usn + " other USN=" + otherInstance.usn);

        if (this.serviceType == otherInstance.serviceType) {
            // Either the full USNs match, or this instance's uuid form matches the other's whole
            // USN, for example this "uuid:ID::urn:…" against another "uuid:ID".
            if (this.usn.equalsIgnoreCase(otherInstance.usn)
                    || (this.getUuid().equalsIgnoreCase(otherInstance.usn)))
            {
                // Besides the identifier, the description URL and the internal address must both
                // match, ignoring case; any difference gives false.
                if (this.xmlUrl.equalsIgnoreCase(otherInstance.xmlUrl)) {
                    if (this.internalIp.equalsIgnoreCase(otherInstance.internalIp)) {
                        isSame = true;
                    }
                }
            }
        }
        return isSame;
    }

    @Override
    public String describe() {
        // Appends the description and control URLs to the superclass text.
        String comment = super.describe();
        return comment + " " + xmlUrl + " " + controlUrl;
    }

    @Override
    public DeviceType getDeviceType() {
        // Service types without a case below, such as UPNP_ROOT or AV_TRANSPORT, keep UNKNOWN.
        DeviceType type = DeviceType.UNKNOWN;
        if (serviceType == DeviceService.UNKNOWN)
            return type;
        switch (serviceType) {
            case ECP:
                type = DeviceType.ROKU;
                break;

            case SONY_SCALAR_WEB_API: {
                // A description URL containing that path decides the first type. Otherwise a model
                // number containing "bdp" is marked BAD_DEVICE, and any other model gets the last
                // type.
                if (xmlUrl.toLowerCase().contains("webapi/ssdp/dd.xml")) {
                    type = DeviceType.SONY_ANDROID_TV;
                }
                else if (modelNumber.toLowerCase().contains("bdp")) {
                    type = DeviceType.BAD_DEVICE;
                }
                else {
                    type = DeviceType.SONYTV_2014;
                }
            }
            break;

            case LG_WEBOS: {
                type = DeviceType.LG_WEBOS;
            }
            break;

            case DIAL: {
                // The checks run in order and the first match decides. Manufacturer tests
                // therefore come before the allow-list check for the second type, and the final
                // check is reached only when no manufacturer test matched.
                if (manufacturer.toLowerCase().contains("roku")) {
                    type = DeviceType.ROKU;
                }
                else if (checkDeviceType(DeviceType.FIRETV)) {
                    type = DeviceType.FIRETV;
                }
                else if (manufacturer.toLowerCase().contains("google")
                        && modelName.toLowerCase().contains("eureka")) {
                    type = DeviceType.CHROMECAST;
                }
                else if (manufacturer.toLowerCase().contains("asus")
                        && modelName.toLowerCase().contains("nexus")) {
                    type = DeviceType.CHROMECAST;
                }
                // Sony over DIAL: only Blu-ray players are supported
                else if (manufacturer.toLowerCase().contains("sony")) {
                    if (modelDetails.toLowerCase().contains("blu-ray")) {
                        type = DeviceType.SONY_BDP;
                    }
                    else {
                        type = DeviceType.BAD_DEVICE;
                    }
                }
                else if (manufacturer.toLowerCase().contains("vizio")) {
                    type = DeviceType.BAD_DEVICE;
                }
                // Samsung over DIAL: Tizen models are rejected, others stay unknown
                else if (manufacturer.toLowerCase().contains("samsung")) {
                    // A matching manufacturer without that model detail leaves the type UNKNOWN
                    // rather than BAD_DEVICE.
                    if (modelDetails.toLowerCase().contains("tizen")) {
                        type = DeviceType.BAD_DEVICE;
                    }
                }
                else if (manufacturer.toLowerCase().contains("lg")) {
                    type = DeviceType.BAD_DEVICE;
                }
                else if (checkDeviceType(DeviceType.XBOX_ONE)) {
                    type = DeviceType.XBOX_ONE;
                }
            }
            break;

            case MEDIA_RENDERER: {
                // A renderer needs this manufacturer and description match or a pass from the
                // allow-list check; every other media renderer is BAD_DEVICE.
                if (manufacturer.toLowerCase().contains("lg")
                        && modelDescription.toLowerCase().contains("netcast")) {
                    type = DeviceType.LG_NETCAST;
                }
                else if (checkDeviceType(DeviceType.XBOX_ONE)) {
                    type = DeviceType.XBOX_ONE;
                }
                else {
                    type = DeviceType.BAD_DEVICE;
                }
            }
            break;

            case WAN_DEVICE: {
                type = DeviceType.WAN_DEVICE;
            }
            break;

            case WIFI_DEVICE: {
                type = DeviceType.WIFI_DEVICE;
            }
            break;

            default:
        }

        return type;
    }

    @Override
    public void useInternalMapId() {
        super.useInternalMapId();
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // Any exception is logged and the JSON built so far is still returned.
            json.put(SEARCH_TARGET_KEY, searchTarget);        // Search target
            json.put(USN_KEY, usn);        // USN Unique ID
            json.put(XML_URL_KEY, xmlUrl);        // XML URL
            json.put(CONTROL_URL_KEY, controlUrl);        // Control URL
            json.put(SERVER_KEY, server);        // Server

        } catch (Exception ex) {
            Logger.w(SsdpInstance.TAG13, "Could not convert SSDPInstance to JSON");
        }
        return json;
    }


    @Override
    public void fromJson(JSONObject json)
    {
        super.fromJson(json);

        try
        {
            // getString throws on a missing key. Fields read before that key are updated, the rest
            // keep their previous values, and the error is only logged.
            searchTarget = json.getString(SEARCH_TARGET_KEY);        // Search target
            server = json.getString(SERVER_KEY);        // Server
            usn = json.getString(USN_KEY);        // USN Unique ID
            xmlUrl = json.getString(XML_URL_KEY);        // XML URL
            controlUrl = json.getString(CONTROL_URL_KEY);        // Control URL

        } catch (Exception ex) {
            Logger.w(SsdpInstance.TAG13, "Could not convert JSON to SSDPInstance");
        }

    }

    @Override
    public String toLogString()
    {
        // Each line has a label padded to a fixed width, so the values line up after the
        // superclass block.
        StringBuilder strBuf = new StringBuilder(super.toLogString()).append("\n[ST             ] ").append(searchTarget);
        strBuf.append("\n[USN            ] ").append(usn);
        strBuf.append("\n[IP             ] ").append(internalIp);
        strBuf.append("\n[Server         ] ").append(server);
        strBuf.append("\n[URL            ] ").append(xmlUrl);
        strBuf.append("\n---");
        strBuf.append("\n[ControlURL     ] ");

        return strBuf.append(controlUrl).append("\n-----------------").toString();

    }

    @Override
    public String toTableRow() {
        // A null mapId is replaced in the field itself, not just in the output, so it stays "NULL"
        // afterwards.
        if (mapId == null)mapId = "NULL";
        // Twelve left-aligned columns. The service type name is cut to 15 characters, so
        // RENDERING_CONTROL prints as RENDERING_CONTR, and the description URL comes last without
        // truncation.
        return String.format("%-3s %-20s %-15s %-45s %-20s %-20s %-15s %-15s %-15s %-15s %-15s %-15s\n",
                state.getLabel(),
                StringUtils.subString(friendlyName, 20),
                serviceType.toString().substring(0, Math.min(serviceType.toString().length(), 15)),
                StringUtils.subString(searchTarget, 45),
                StringUtils.subString(manufacturer, 20),
                StringUtils.subString(modelName, 20),
                StringUtils.subString(modelNumber, 15),
                StringUtils.subString(internalIp, 15),
                StringUtils.subString(storageMapId, 15),
                StringUtils.subString(mapId, 15),
                StringUtils.subString(serviceUuid, 15),
                xmlUrl);
    }

    private Boolean checkDeviceType(DeviceType deviceType) {
        // Asks DeviceFilter whether this instance is allowed for the given type, using the quirks
        // a new matcher reports for that type.
        return DeviceFilter.isAllowedForService(this, deviceType, (new DeviceQuirksMatcher()).getQuirks(deviceType));
    }
}
