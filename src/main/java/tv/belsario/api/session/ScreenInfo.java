/*
 * Holds the friendly name and model name taken from a Device at construction. Both are exposed
 * read-only and printed as two aligned label rows.
 */
package tv.belsario.api.session;

import java.util.Locale;

import tv.belsario.repackaged.Device;

public class ScreenInfo {

    private String friendlyName;
    private String model;

    public ScreenInfo() {
        // Always throws, so an instance exists only when built from a device.
        throw new RuntimeException("Must initialize ScreenInfo with DeviceInstance");
    }

    public ScreenInfo(Device device) {
        friendlyName = device.friendlyName;
        model = device.modelName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModel() {
        return model;
    }

    @Override
    public String toString() {
        // Each label is left-justified to 20 columns; for example, "Friendly name" (13 characters)
        // is padded with seven spaces before the colon.
        return String.format(Locale.US, "%-20s: %s\n%-20s: %s", "Friendly name", friendlyName,
                "Model", model);
    }
}
