/*
 * Passes the holder's item, read when the click happens, to the holder's click callback.
 */
package appssettings.list

import android.view.View

internal class ItemClickListener(
    private val holder: SettingsListAdapter.BaseItemViewHolder<*>
): View.OnClickListener {
    override fun onClick(v: View?) {
        val item = holder.item
        holder.itemClickListener.invoke(item)
    }
}
