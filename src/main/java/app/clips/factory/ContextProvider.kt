package app.clips.factory

import android.content.Context
import app.clips.data.ClipsRepository
import app.device.DeviceType
import app.platform.PlatformInfo

/**
 * Case 0 wraps a repository in a holder; any other value detects the device type from the context.
 */
class ContextProvider(val provider: Sv.d_2<*>, val switchingProvider: Int) : Sv.d_2<Any> {

    override fun get(): Any {
        when (switchingProvider) {
            0 -> {
                val clipsRepository = provider.get() as ClipsRepository
                return ClipsHolder(clipsRepository)
            }
            else -> {
                val context = (provider as Sv.b_2<*>).a as Context
                // Fire TV is checked first because such devices may also report leanback and would
                // otherwise be classified as Android TV.
                val deviceType = if (context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                    DeviceType.FireTv
                } else if (context.packageManager.hasSystemFeature("android.software.leanback")) {
                    DeviceType.AndroidTv
                } else {
                    DeviceType.Android
                }
                // The detected type is stored globally as well as returned, so each call
                // overwrites the shared value.
                PlatformInfo.setDeviceType(deviceType)
                return deviceType
            }
        }
    }
}
