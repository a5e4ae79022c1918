/*
 * Passes a selection-icon click to the holder's toggle handler with its current item.
 */
package app.ui.viewholder

import android.view.View

class IconSelectionClickListener(
    private val holder: SuggestedAppViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) = holder.iconSelectionClickListener.invoke(holder.item)
}
