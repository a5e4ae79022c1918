/*
 * Holds whether the group has been loaded, plus its immutable item list.
 */
package app.feed.ads

import kotlinx.collections.immutable.ImmutableList

data class ModularGroupViewState(
    val hasBeenLoaded: Boolean,
    val items: ImmutableList<TaboolaItemModel>
)
