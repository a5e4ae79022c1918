/*
 * On click, passes the holder's item, read at that moment, to the removal callback.
 */
package appssettings.list

import android.view.View

import com.lanvora.toolbar.sdk.features.appssettings.view.ToolbarItemRemovedFunction

internal class RemoveClickListener(
    private val itemRemovedListener: ToolbarItemRemovedFunction,
    private val holder: SelectableViewHolder,
): View.OnClickListener {
    override fun onClick(v: View?) {
        itemRemovedListener(holder.item)
    }
}
