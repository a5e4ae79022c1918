package app.ui.compose

import app.ui.compose.ObstructionStore.ObstructionInfo
import app.ui.compose.ObstructionStore.ObstructionType

class ObstructionStoreImpl : ObstructionStore {

    /**
     * Keyed by the type's ordinal, so only one of each type is kept
     */
    private val infos = HashMap<Int, ObstructionInfo>()

    override fun remove(type: ObstructionType) {
        infos.remove(type.ordinal)
    }

    override fun add(info: ObstructionInfo) {
        infos[info.type.ordinal] = info
    }

    /**
     * Returns the live map view, so later adds and removes show through it.
     */
    override fun getObstructions(): Collection<ObstructionInfo> = infos.values
}
