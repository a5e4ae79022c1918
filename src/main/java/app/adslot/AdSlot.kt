package app.adslot

import ads.config3.AdRequestInfo

import ad.listeners.AdCallbacks

import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One ad placement with a Compose surface and a lifecycle that mirrors the host screen.
 */
interface AdSlot {
    /**
     * Composable entry point.
     */
    @Composable
    fun AdView(
        requestInfo: AdRequestInfo,
        content: @Composable () -> Unit,
        callbacks: AdCallbacks,
        interaction: Interaction,
        obstructionStore: ObstructionStore,
        label: String?,
        modifier: Modifier
    )

    fun destroy()

    fun initialize()

    fun pause()

    fun resume()

    /**
     * Tells the slot which requests are currently on screen.
     */
    fun setActiveSlots(slots: Set<AdRequestInfo>)

    fun update(requestInfo: AdRequestInfo, callbacks: AdCallbacks, label: String?)
}
