/*
 * Exposes the shared DeviceCache as a discovery source: getDevices converts cached entries into
 * HomeDevice values. While subscribed, any local broadcast with the cache-changed action calls
 * notifyDiscoveryListeners, so listeners can read getDevices again; unsubscribe undoes subscribe.
 */
package tv.belsario.repackaged

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import tv.belsario.homeos.discovery.HomeDevice
import tv.belsario.homeos.discovery.HomeDeviceType
import tv.belsario.homeos.discovery.HomeDiscoveryCommon

class BroadcastHomeDiscovery(context: Context) : HomeDiscoveryCommon() {
    /**
     * The application context is kept so the LocalBroadcastManager lookups do not hold on to the
     * caller's context.
     */
    private val appContext = context.applicationContext;

    /**
     * A single receiver instance is kept so unsubscribe removes the same object that subscribe
     * registered.
     */
    private val cacheChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            notifyDiscoveryListeners()
        }
    }

    override fun getDevices(): List<HomeDevice> {
        val deviceList =
            DeviceCache.getInstance().deviceList.toList().map {
                device -> HomeDevice(
                    device.id,
                    device.friendlyName,
                    device.modelName,
                    device.modelNumber,
                    device.manufacturer,
                    HomeDeviceType.ofValue(device.type.toString())
                )
            }
        return deviceList.toMutableList()
    }

    override fun subscribe() {
        LocalBroadcastManager.getInstance(appContext).registerReceiver(
            cacheChangeReceiver, IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"))
    }

    override fun unsubscribe() {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(cacheChangeReceiver)
    }
}
