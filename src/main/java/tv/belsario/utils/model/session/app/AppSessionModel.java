package tv.belsario.utils.model.session.app;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * What the SDK knows about the app's session: the app's custom metrics attributes and, per device
 * type ("android" for this phone, "androidtv" for a screen), the advertising id and whether ad
 * tracking is limited.
 */
public class AppSessionModel {

    private static AppSessionModel instance;

    private final ConcurrentHashMap<String, String> deviceIDFAs = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Boolean> limitAdTracking = new ConcurrentHashMap<>();
    private JSONObject customAttributes;

    public static synchronized AppSessionModel getInstance() {
        if (instance == null) {
            instance = new AppSessionModel();
        }
        return instance;
    }

    public synchronized JSONObject getCustomAttributes() {
        return customAttributes;
    }

    public synchronized void setCustomAttributes(JSONObject customAttributes) {
        this.customAttributes = customAttributes;
    }

    /**
     * @return the device type's advertising id, or "" when none is known
     */
    public String getDeviceIDFA(String deviceType) {
        String idfa = (deviceType != null) ? deviceIDFAs.get(deviceType) : null;
        return (idfa != null) ? idfa : "";
    }

    public String getDeviceIDFAWithUpperCase(String deviceType) {
        return getDeviceIDFA(deviceType).toUpperCase();
    }

    public void setDeviceIDFA(String deviceType, String idfa) {
        if (deviceType == null) {
            return;
        }
        if (idfa == null) {
            deviceIDFAs.remove(deviceType);
        } else {
            deviceIDFAs.put(deviceType, idfa);
        }
    }

    /**
     * @return whether the device type limits ad tracking; true while unknown
     */
    public boolean getLimitAdTracking(String deviceType) {
        Boolean limited = (deviceType != null) ? limitAdTracking.get(deviceType) : null;
        return (limited == null) || limited;
    }

    public void setLimitAdTracking(String deviceType, boolean limited) {
        if (deviceType != null) {
            limitAdTracking.put(deviceType, limited);
        }
    }
}
