/*
 * A Dagger provider whose switchingProvider index decides what get returns. Index 0 wraps the
 * upstream ClipsRepository in a ClipsHolder. Any other index reads the device type from a Context,
 * records it in PlatformInfo and returns it.
 */
package app.clips.factory

import android.content.Context
import toolbar.services.ClipsRepository
import app.device.DeviceType
import app.platform.PlatformInfo

class ContextProvider(val provider: dagger.internal.Provider<*>, val switchingProvider: Int) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        when (switchingProvider) {
            0 -> {
                val clipsRepository = provider.get() as ClipsRepository
                return ClipsHolder(clipsRepository)
            }
            else -> {
                // For a non-zero index, the provider must be an InstanceFactory holding a Context,
                // or the cast throws.
                val context = (provider as dagger.internal.InstanceFactory<*>).get() as Context
                // Fire TV is checked before leanback, so a device that reports both features
                // becomes FireTv, and a device that reports leanback alone becomes AndroidTv.
                val deviceType = if (context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                    DeviceType.FireTv
                } else if (context.packageManager.hasSystemFeature("android.software.leanback")) {
                    DeviceType.AndroidTv
                } else {
                    DeviceType.Android
                }
                PlatformInfo.setDeviceType(deviceType)
                return deviceType
            }
        }
    }
}
