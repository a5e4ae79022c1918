package appssettings.list

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

import app.model2.ToolbarItem

/**
 * Drag-and-swipe callback that decides per list item which directions it may move in; items that
 * return 0 cannot be dragged.
 */
internal class SwipeCallback(
    private val adapter: SettingsListAdapter
) : ItemTouchHelper.Callback() {
    // Same direction flags for the idle and the drag state; 51 = UP | DOWN | START | END
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Any holder that is not a BaseItemViewHolder, or whose item is unset, gets 0 and stays
        // put.
        val moveAction = (viewHolder as? SettingsListAdapter.BaseItemViewHolder<*>)
            ?.item?.let {
                when (it) {
                    is ToolbarItem.ToolbarSearchBar -> 0
                    is ToolbarItem.ToolbarApp -> if (it.actionItem.isFixed) 0 else 51
                    is ToolbarItem.EmptySlot -> 51
                }
            } ?: 0
        // Idle flags sit in bits 0-7 and drag flags in bits 16-23, so 51 becomes 51 shl 16 or 51 =
        // 3342387.
        return (moveAction shl 16) or moveAction
    }

    /**
     * A slot dragged onto another reports the two positions to the adapter's slot-swapped
     * listener (the view model swaps the slots; the new list then moves the views).
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.itemSelectListener(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    /**
     * No swipe direction is enabled in getMovementFlags (bits 8-15 stay 0), so nothing is swiped.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
