/*
 * Holds an optional visible tile count; only values above 0f count as set.
 */
package app.ui.lists

data class VisibleTiles(val visibleTiles: Float? = null) {
    internal val hasVisibleTiles: Boolean
        get() = visibleTiles != null && visibleTiles > 0f
}
