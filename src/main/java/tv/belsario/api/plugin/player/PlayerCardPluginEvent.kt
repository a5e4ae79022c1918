/*
 * Models the events that fire player card layout rules: one no-argument initial-render signal and
 * three per-plugin events carrying a pluginId, compared by subtype plus pluginId.
 */
package tv.belsario.api.plugin.player

/**
 * Events that trigger layout rules for player card plugins.
 */
sealed class PlayerCardPluginEvent {
    object OnInitialRendering : PlayerCardPluginEvent()

    data class OnReadyToShow(
        val pluginId: String,
    ) : PlayerCardPluginEvent()

    data class OnNotReadyToShow(
        val pluginId: String,
    ) : PlayerCardPluginEvent()

    data class OnViewTapped(
        val pluginId: String,
    ) : PlayerCardPluginEvent()

    /**
     * Two events are equal only when they have the same subtype and, for the per-plugin ones, the
     * same pluginId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerCardPluginEvent) return false
        return when (this) {
            is OnInitialRendering -> other is OnInitialRendering
            is OnReadyToShow -> other is OnReadyToShow && pluginId == other.pluginId
            is OnNotReadyToShow -> other is OnNotReadyToShow && pluginId == other.pluginId
            is OnViewTapped -> other is OnViewTapped && pluginId == other.pluginId
        }
    }

    /**
     * Per-plugin events hash by pluginId alone, so OnReadyToShow("a") and OnViewTapped("a") share
     * a hash while staying unequal.
     */
    override fun hashCode(): Int = when (this) {
        is OnInitialRendering -> javaClass.hashCode()
        is OnReadyToShow -> pluginId.hashCode()
        is OnNotReadyToShow -> pluginId.hashCode()
        is OnViewTapped -> pluginId.hashCode()
    }
}
