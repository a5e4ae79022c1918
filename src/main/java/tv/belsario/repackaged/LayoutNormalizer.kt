package tv.belsario.repackaged

import tv.belsario.api.plugin.player.PlayerCardPluginViewType

/**
 * Falls back to the core player in FULL mode when the layout has neither a FULL view
 * nor both a MINI and a FULL_MINUS_MINI view.
 */
class LayoutNormalizer {

    fun normalize(
        layout: Map<String, PlayerCardPluginViewType>
    ): Map<String, PlayerCardPluginViewType> {
        val containsFull = layout.values.contains(PlayerCardPluginViewType.FULL)
        val containsFullMinusMini = layout.values.contains(PlayerCardPluginViewType.FULL_MINUS_MINI)
        val containsMini = layout.values.contains(PlayerCardPluginViewType.MINI)

        // Without a complete layout, render the core player in fullscreen.
        if (!containsFull && !(containsFullMinusMini && containsMini)) {
            return mapOf("core_player" to PlayerCardPluginViewType.FULL)
        }

        return layout
    }
}
