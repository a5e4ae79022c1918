// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// a rendered ad (never made, as no ad is served).
package com.adsbynimbus.render

import com.adsbynimbus.NimbusError

abstract class AdController {
    /** Who gets this ad's events and errors. */
    val listeners: MutableList<Listener> = mutableListOf()

    /** Stops the ad's playback (a video creative); the ad stays until destroyed. Nothing plays here. */
    open fun stop() {}

    abstract fun destroy()

    /** Receives a rendered ad's events and errors. */
    interface Listener : NimbusError.Listener {
        fun onAdEvent(event: AdEvent)
    }
}
