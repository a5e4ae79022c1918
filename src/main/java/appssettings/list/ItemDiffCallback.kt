/*
 * Tells the list differ how to compare toolbar items: same item by id, same contents by equality,
 * and a payload naming what changed.
 */
package appssettings.list

import androidx.recyclerview.widget.DiffUtil

import app.model2.ToolbarItem

class ItemDiffCallback : DiffUtil.ItemCallback<ToolbarItem>() {
    override fun areItemsTheSame(oldItem: ToolbarItem, newItem: ToolbarItem): Boolean {
        return oldItem.getId() == newItem.getId()
    }

    override fun areContentsTheSame(oldItem: ToolbarItem, newItem: ToolbarItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Always returns a list, empty unless the selected item id changed; the adapter flattens it,
     * and an empty one leads to a full bind.
     */
    override fun getChangePayload(oldItem: ToolbarItem, newItem: ToolbarItem): Any? {
        return ArrayList<Any>().apply {
            if (oldItem.getSelectedItemId() != newItem.getSelectedItemId()) {
                add(ItemChangeType.SELECTED_ITEM)
            }
        }
    }

    enum class ItemChangeType {
        SELECTED_ITEM
    }
}
