package app.consent4

import app.device2.NightModeChecker

/**
 * Holds the NightModeChecker under the name deviceInfoUtil.
 */
class DeviceInfoFactory(val deviceInfoUtil: NightModeChecker)
