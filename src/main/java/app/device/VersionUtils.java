/*
 * Checks the running SDK level: 33 is Android 13 and 31 is Android 12.
 */
package app.device;

import android.os.Build;

public final class VersionUtils {
    public static boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
