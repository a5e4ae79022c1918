// Stand-in for the IAB Open Measurement SDK's device helper (no reachable registry serves the
// SDK): the UI mode manager the SDK keeps once it is activated; null until then.
package omidutils;

import android.app.UiModeManager;

public final class DeviceUtils {
    public static UiModeManager uiModeManager;

    private DeviceUtils() {
    }
}
