/*
 * Dispatches a click by kind: 0 calls onActionClicked on a FeedActions target, and any other value
 * treats the target as an ItemViewHolder and passes it its current item.
 */
package app.ui

import android.view.View
import app.feed.FeedActions

class ClickListener(val target: Any, val kind: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      0 -> (target as FeedActions).onActionClicked()
      else -> {
        // A target of the wrong type fails here with a ClassCastException.
        val holder = target as ItemAdapter.ItemViewHolder
        val item = holder.item
        holder.itemClicked(item)
      }
    }
  }
}
