/*
 * Maps a tile to its id as a key; the index is ignored.
 */
package storyteller.ui.grid

import tiles.TileModel

object TileIdSelector : (Int, TileModel) -> String {
    override fun invoke(index: Int, item: TileModel): String = item.id
}
