/*
 * Keeps Nimbus ad entries keyed by request info and swaps in a copy with a new state. Requests
 * that are not cached are ignored.
 */
package nimbus.holder

import ads.config3.AdRequestInfo
import ads.core.AdCache
import ads.core.AdState

class NimbusHolderStateUpdater : AdCache<NimbusHolderData>() {

    fun updateState(adConfig: AdRequestInfo, state: AdState) {
        val current = get(adConfig) ?: return
        val updated = current.copy(state = state)
        instance.replaceIfPresent(adConfig, updated)
    }

    companion object {
        val instance = NimbusHolderStateUpdater()
    }
}
