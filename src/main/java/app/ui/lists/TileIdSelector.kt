/*
 * Keys list items by tile id, ignoring the position index.
 */
package app.ui.lists

import tiles.TileModel

internal object TileIdSelector : Function2<Int, TileModel, Any?> {
    override fun invoke(index: Int, tile: TileModel): Any? = tile.id
}
