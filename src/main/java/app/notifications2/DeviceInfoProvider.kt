/*
 * Holds a DeviceInfo2 instance privately; the class declares no members.
 */
package app.notifications2

import app.device.DeviceInfo2

internal class DeviceInfoProvider(private val deviceInfoUtil: DeviceInfo2)
