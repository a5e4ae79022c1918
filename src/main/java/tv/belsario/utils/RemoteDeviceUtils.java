/*
 * Builds a display name for this device, starting from the manufacturer and model and replacing it
 * with the Bluetooth adapter's name when a context exists and the BLUETOOTH permission is granted.
 */
package tv.belsario.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class RemoteDeviceUtils {
    private static final String LOG_TAG = NetworkUtils.class.getSimpleName();

    public static String getRemoteDeviceName() {
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        // Any exception in the lookup is only logged, so the manufacturer-and-model name is
        // returned instead.
        try {
            Context context = UtilsManager.getContext();
            // valid checks for context, permission before sending below
            if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) {
                deviceName = BluetoothAdapter.getDefaultAdapter().getName();
            }
        } catch (Exception ex) {
            Logger.w(LOG_TAG, ex.getLocalizedMessage());
        }

        return deviceName;
    }
}
