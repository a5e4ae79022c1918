package app.platform

import app.device.DeviceType

/** Process-wide record of the device type the app detected last. */
object PlatformInfo {
    @Volatile
    private var deviceType: DeviceType? = null

    /** Each detection overwrites the stored type. */
    fun setDeviceType(type: DeviceType) {
        deviceType = type
    }
}
