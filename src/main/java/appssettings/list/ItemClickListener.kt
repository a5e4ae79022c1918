package appssettings.list

import android.view.View

import app.model2.ToolbarItem

/**
 * Forwards root view clicks to the holder's click handler along with the item bound at click time.
 */
internal class ItemClickListener(
    private val holder: SettingsListAdapter.BaseItemViewHolder<*>
): View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        val item = holder.item
        // This unchecked cast holds because itemClickListener is declared as
        // Function1<ToolbarItem, Unit>.
        val itemClickHandler =
            holder.itemClickListener as (ToolbarItem) -> Unit
        itemClickHandler.invoke(item)
    }
}
