package app.consent4

import app.device.DeviceInfo2

/**
 * Holds the device info under the name deviceInfoUtil.
 */
class DeviceInfoFactory(val deviceInfoUtil: DeviceInfo2)
