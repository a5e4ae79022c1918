package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.api.DeviceProvider;
import app.connection.WhisperLog;
import app.device.rpc.Device;

/**
 * Holds the local device; registered under the DeviceProvider, DeviceStore and DeviceInfoSource
 * keys, so the three lookups share it.
 */
public final class LocalDeviceManager implements DeviceProvider, DeviceStore, DeviceInfoSource {
    public final Context context;
    public final Device device;
    public final Storage storage;

    public LocalDeviceManager(Context context, Device device) {
        this.context = context;
        this.device = device;
        this.storage = new Storage();
    }

    /** The local device's persisted name. */
    public final class Storage {
        /**
         * Restores the friendly name the local device was given; on the first start the device
         * model becomes that name and is stored.
         */
        public void initialize() {
            SharedPreferences preferences = context.getSharedPreferences("CymeRenDeviceFile", 0);
            String name = preferences.getString("friendlyName", null);
            if (name == null) {
                name = Build.MODEL;
                preferences.edit().putString("friendlyName", name).commit();
            }
            device.friendlyName = name;
            WhisperLog.logFine("LocalDeviceManager", "Local device name: " + name, null);
        }
    }
}
