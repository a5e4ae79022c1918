/*
 * Runs on the web view's thread after each exposure update and turns a percentage change into
 * bridge events, sending nothing while the ad is still loading. Crossing between zero and nonzero
 * fires viewableChange, any change re-sends the exposure through the tracker, and reaching 100
 * fires the impression.
 */
package app.ads.exposure

import app.event2.AppEvent
import app.webbridge.BridgeValueType
import app.webbridge.EventArgument
import app.webbridge.LoadStatus
import app.webbridge.MraidEvent
import logging.Logger2

class ExposureChangeTask(
    val holder: ViewExposureTracker,
    val previousExposure: Int,
    val newExposure: Int
) : Runnable {

    override fun run() {
        if (holder.state.state.stateType == LoadStatus.LOADING) {
            return // Ignore exposure change while loading
        }

        if (previousExposure > 0 && newExposure == 0 ||
            (previousExposure == 0 && newExposure > 0)
        ) {
            holder.bridge.dispatchEvent(
                MraidEvent(
                    "viewableChange",
                    listOf(EventArgument((newExposure > 0).toString(), BridgeValueType.BOOLEAN))
                )
            )
        }
        if (previousExposure != newExposure) {
            Logger2.d("Exposure change: $previousExposure --> $newExposure")
            holder.sendExposure(newExposure)
        }
        // compareAndSet lets only the first task that reaches 100 send the impression; later ones
        // skip it.
        if (newExposure == 100 && holder.impressionSent.compareAndSet(false, true)) {
            holder.eventSender.provider(AppEvent.Idle)
            Logger2.d("mRaid: impression send c_ad_view -> mraid.js available -> ${true}")
        }
    }
}
