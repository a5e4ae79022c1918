package app.ui.compose

import androidx.compose.ui.geometry.Rect

/**
 * Records screen areas covered by bars or overlays, at most meaningful per type.
 */
interface ObstructionStore {

    fun remove(type: ObstructionType)

    fun add(info: ObstructionInfo)

    fun getObstructions(): Collection<ObstructionInfo>

    /**
     * The types of obstructions there can be. e.g. bottom snackbars
     */
    enum class ObstructionType {
        BOTTOM_SNACKBAR,
        APP_NAVIGATION_BAR,
        FILTER_CHIP,
        MORE_NEWS,
        CATEGORY_TABS,
        TOP_APP_BAR
    }

    /**
     * The bounds of an obstruction together with its type
     */
    data class ObstructionInfo(
        val rect: Rect,
        val type: ObstructionType,
    )

    companion object {
        /**
         * Shared do-nothing store for places with no obstructions; it always reports an empty
         * list.
         */
        val NoOp = object : ObstructionStore {
            override fun remove(type: ObstructionType) = Unit
            override fun add(info: ObstructionInfo) = Unit
            override fun getObstructions(): Collection<ObstructionInfo> = emptyList()
        }
    }
}
