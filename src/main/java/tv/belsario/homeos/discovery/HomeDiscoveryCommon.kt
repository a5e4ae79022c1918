/*
 * Base for discovery sources that share a device list and a listener set. subscribe() starts
 * discovery when the first listener is added, and unsubscribe() stops it when the last is removed.
 * A new listener gets the current list at once. Subclasses fill the list and call
 * notifyDiscoveryListeners to push it.
 */
package tv.belsario.homeos.discovery

abstract class HomeDiscoveryCommon : HomeDiscovery {

    private val devices: MutableList<HomeDevice> = mutableListOf()

    private val discoveryListeners: MutableSet<HomeDiscoveryListener> = mutableSetOf()

    abstract fun subscribe()

    abstract fun unsubscribe()

    override fun addHomeDiscoveryListener(listener: HomeDiscoveryListener) {
        discoveryListeners.add(listener)

        // Start discovery
        if (discoveryListeners.size == 1) {
            subscribe()
        }

        // Send it what we already have
        listener.onDeviceListUpdate(getDevices())
    }

    override fun getDevices(): List<HomeDevice> {
        // The list itself is returned, not a copy, so holders see later changes made here.
        return devices
    }

    fun notifyDiscoveryListeners() {
        // A copy is iterated, so a listener may remove itself inside its callback.
        for (listener in discoveryListeners.toList()) {
            listener.onDeviceListUpdate(getDevices())
        }
    }

    override fun removeHomeDiscoveryListener(listener: HomeDiscoveryListener) {
        discoveryListeners.remove(listener)

        // Stop discovery
        if (discoveryListeners.size == 0) {
            unsubscribe()
        }
    }

}
