/*
 * Adds a session id and a service URL to the discovery record, and copies, compares, serialises
 * and prints them alongside the parent's fields. sameAs matches on service type, UUID, service URL
 * and internal IP. The service URL can also be reduced to a host string, and the model number
 * decides which of two TV device types is reported.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.StringUtils;

import org.json.JSONObject;

import tv.belsario.utils.Logger;

public class SamsungSsdpInstance extends SsdpInstance2 {

    // ------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------

    public static final String TAG4 = "b8";

    /**
     * The JSON keys written by toJson and read by fromJson must match; renaming one stops
     * previously written records from loading.
     */
    private static final String SID_KEY = "sid";
    private static final String SERVICE_URL_KEY = "serviceURL";

    // ------------------------------------------------------------------
    // Device Specific Properties
    // ------------------------------------------------------------------
    public String sid;
    public String serviceUrl;

    // ------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------

    public SamsungSsdpInstance() {
        // Fills id and URL with the parent's defaultValue and passes a null model name, which
        // leaves internalIp and mapId null.
        this(SsdpInstance2.defaultValue, null, SsdpInstance2.defaultValue);
    }

    public SamsungSsdpInstance(String sid, String modelName, String serviceURL) {
        // The first argument sets both serviceUuid and sid, and the second sets both internalIp
        // and mapId, so each pair starts out equal. The service type is fixed whatever is passed.
        serviceUuid = sid;
        serviceType = DeviceService.SAMSUNG_MSF;
        internalIp = modelName;
        mapId = modelName;
        this.sid = sid;
        this.serviceUrl = serviceURL;
    }

    public SamsungSsdpInstance(SamsungSsdpInstance d)
    {
        // Delegates to copyFrom, which copies the parent fields first and then the two fields of
        // this class.
        copyFrom(d);
    }

    public void copyFrom(SamsungSsdpInstance d) {
        super.copyFrom(d);
        sid = d.sid;
        serviceUrl = d.serviceUrl;
    }

    @Override
    public String describe() {
        StringBuilder description = new StringBuilder();

        // Parts are joined with single spaces; a null sid or URL is printed as "null".
        description.append(super.describe()).append(" ");
        description.append(sid).append(" ");
        description.append(serviceUrl);

        return description.toString();
    }

    public boolean sameAs(SamsungSsdpInstance d) {
        boolean same = false;
        // d must be non-null, and this instance's serviceUuid, serviceUrl and internalIp must be
        // non-null, since equalsIgnoreCase is called on them. serviceType is compared with ==.
        if (serviceType == d.serviceType &&
                serviceUuid.equalsIgnoreCase(d.serviceUuid) &&
                serviceUrl.equalsIgnoreCase(d.serviceUrl) &&
                internalIp.equalsIgnoreCase(d.internalIp)
        ) {
            same = true;
        }
        return same;
    }

    public String getServiceHost() {
        String rv = null;

        Logger.d(TAG4, "service URL = " + serviceUrl);

        if (serviceUrl != null) {
            rv = serviceUrl.replace("http://", "");
            if (rv.endsWith("/")) {
                rv = rv.substring(0, rv.length()-1);
            }
            Logger.d(TAG4, "service URL without scheme = " + rv);
        } else {
            // A null URL gives an empty string, not null.
            rv = "";
        }

        return rv;
    }

    @Override
    public DeviceType getDeviceType() {
        DeviceType rv;

        // Identifying Linux based Samsung TVs
        Logger.d(TAG4, "Modelnumber = " + modelNumber);
        // A model number starting with "14", or with "linux" in any case, picks the first type.
        // For example, "14XX" and "Linux-1" do, while "15XX" gets the second type. modelNumber
        // must be non-null.
        if(modelNumber.startsWith("14") || modelNumber.toLowerCase().startsWith("linux"))
            rv = DeviceType.SAMSUNGTV_SMART;
        else
            rv = DeviceType.SAMSUNGTV_TIZEN;

        return rv;
    }


    // ------------------------------------------------------------------
    // JSON Serialization
    // ------------------------------------------------------------------

    /**
     * Parse a JSONObject into a SSDPInstance
     */
    @Override
    public void fromJson(JSONObject jsonObject) {
        super.fromJson(jsonObject);

        try {
            // getString throws when a key is missing, so a record without "sid" also skips
            // serviceUrl and keeps both earlier values; the failure is only logged.
            sid = jsonObject.getString(SID_KEY);
            serviceUrl = jsonObject.getString(SERVICE_URL_KEY);
        } catch (Exception e) {
            Logger.w(TAG4, "Could not convert JSON to SSDPInstance");
        }
    }

    /**
     * Convert a device to its JSONObject representation
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();
        try {
            // Adds to the object the parent built, so the result holds the parent's keys plus
            // these two.
            jsonObject.put(SID_KEY, sid);
            jsonObject.put(SERVICE_URL_KEY, serviceUrl);
        } catch (Exception e) {
            Logger.w(TAG4, "Could not convert SSDPInstance to JSON");
        }
        return jsonObject;
    }

    // ------------------------------------------------------------------
    // Utility
    // ------------------------------------------------------------------

    @Override
    public String toTableRow() {
        // Eleven columns, each padded to a minimum width, so longer values widen the row.
        // serviceType text is cut to 15 characters with substring, and serviceUrl is padded but
        // never cut.
        return String.format("%-3s %-20s %-15s %-20s %-20s %-15s %-15s %-15s %-15s %-15s %-15s\n",
                state.getLabel(),
                StringUtils.subString(friendlyName, 20),
                serviceType.toString().substring(0, Math.min(serviceType.toString().length(), 15)),
                StringUtils.subString(manufacturer, 20),
                StringUtils.subString(modelName, 20),
                StringUtils.subString(modelNumber, 15),
                StringUtils.subString(internalIp, 15),
                StringUtils.subString(storageMapId, 15),
                StringUtils.subString(mapId, 15),
                StringUtils.subString(serviceUuid, 15),
                serviceUrl
        );
    }

    @Override
    public String toLogString() {
        StringBuilder rv = new StringBuilder();

        rv.append(super.toLogString());
        rv.append("\n[SID            ] ").append(sid);
        rv.append("\n[IP             ] ").append(internalIp);
        rv.append("\n[URL            ] ");
        // Ends with a dashed line so that consecutive records stay apart in the log.
        return rv.append(serviceUrl).append("\n-----------------").toString();
    }

}
