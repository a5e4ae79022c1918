/*
 * Passes a row click to the holder's click function with its current item.
 */
package app.ui.viewholder

import android.view.View

class ItemClickListener(
    private val holder: SuggestedAppViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) = holder.clickListener.invoke(holder.item)
}
