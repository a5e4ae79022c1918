/*
 * Describes a device's screen. The constructor derives the screen type from the device's type and
 * builds a ScreenInfo from the same device; toString prints the info lines above the type.
 */
package tv.belsario.api.session;

import java.util.Locale;

import tv.belsario.api.ScreenType;
import tv.belsario.repackaged.Device;

public class BelsarioScreen {

    private ScreenInfo screenInfo;
    private ScreenType screenType;

    public BelsarioScreen() {
        // The no-argument constructor always throws, so every usable instance is built from a
        // device.
        throw new RuntimeException("Must initialize BelsarioScreen with a DeviceInstance");
    }

    public BelsarioScreen(Device device) {
        screenType = device.getType().toScreenType();
        screenInfo = new ScreenInfo(device);
    }

    public ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s\n%s", getScreenInfo().toString(), getScreenType().toString());
    }
}
