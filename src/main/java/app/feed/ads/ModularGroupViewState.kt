package app.feed.ads

import kx.b_2

/**
 * Both the load flag and items take part in data-class equality.
 */
data class ModularGroupViewState(
    val hasBeenLoaded: Boolean,
    val items: b_2<TaboolaItemModel>
)
