/*
 * Click listener for the focused option: it passes the focused half of the holder's bound
 * CollapsedNotificationMode to itemClick.
 */
package app.settings.viewholder

import android.view.View
import settings.ui.SettingsListItem

class SecondaryActionListener(
    private val viewHolder: ThemedItemViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(viewHolder) {
            itemClick.invoke((item as SettingsListItem.CollapsedNotificationMode).focused)
        }
    }
}
