package tv.belsario.api.plugin.player

/**
 * Declares a view state for a specific plugin.
 */
data class LayoutAction(
    val pluginId: String,
    val viewType: PlayerCardPluginViewType
)
