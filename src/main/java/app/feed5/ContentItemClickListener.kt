/*
 * Function object that, for a given chip, calls onItemLongPressed with the chip, the stored
 * position and the collection's layout type name. The collection must be a ChipGroupItemModel, or
 * the cast throws.
 */
package app.feed5

import app.feed.chip.ChipModel
import app.feed.model.ChipGroupItemModel
import app.feed.model.Identifiable

internal class ContentItemClickListener(
    private val position: Int,
    private val collection: Identifiable,
    private val listener: FeedCallbacks
) : (ChipModel) -> Unit {
    override fun invoke(item: ChipModel) {
        listener.onItemLongPressed(
            item,
            position,
            (collection as ChipGroupItemModel).layoutType.name
        )
    }
}
