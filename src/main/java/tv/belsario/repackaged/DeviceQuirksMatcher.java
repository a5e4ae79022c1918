/*
 * Maps a device type to property-name-to-regex patterns used to recognise that device; each call
 * builds a fresh map, and types without a case get an empty one.
 */
package tv.belsario.repackaged;

import java.util.concurrent.ConcurrentHashMap;

public class DeviceQuirksMatcher {

    private ConcurrentHashMap<String, String> amazonQuirks(DeviceType deviceType) {

        ConcurrentHashMap<String, String> quirks = new ConcurrentHashMap<>();
        quirks.put("manufacturer", "^(?i).*(amazon).*$");

        return quirks;
    }

    private ConcurrentHashMap<String, String> xboxQuirks(DeviceType deviceType) {

        ConcurrentHashMap<String, String> quirks = new ConcurrentHashMap<>();
        quirks.put("manufacturer", "^(?i).*(microsoft).*$");
        quirks.put("modelName", "^(?i).*(xbox one).*$");

        return quirks;
    }

    public ConcurrentHashMap<String, String> getQuirks(DeviceType deviceType) {

        // A null deviceType throws NullPointerException at this switch; the patterns use (?i), so
        // a manufacturer value in any letter case matches.
        switch(deviceType) {
            case FIRETV:
                return amazonQuirks(deviceType);
            case XBOX_ONE:
                return xboxQuirks(deviceType);
            default:
                return new ConcurrentHashMap<>();
        }
    }
}
