/*
 * Click listener for the standard option: it passes the standard half of the holder's bound
 * CollapsedNotificationMode to itemClick.
 */
package app.settings.viewholder

import android.view.View
import settings.ui.SettingsListItem

class PrimaryActionListener(
    private val viewHolder: ThemedItemViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(viewHolder) {
            itemClick.invoke((item as SettingsListItem.CollapsedNotificationMode).standard)
        }
    }
}
