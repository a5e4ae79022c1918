/*
 * Turns off change animations for CrossfadeViewHolder and ThemedItemViewHolder items, while
 * DefaultItemAnimator still animates changes for every other holder type.
 */
package app.settings.animation

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import app.settings.viewholder.CrossfadeViewHolder
import app.settings.viewholder.ThemedItemViewHolder

class ReorderItemAnimator : DefaultItemAnimator() {
    override fun animateChange(
            oldHolder: RecyclerView.ViewHolder,
            newHolder: RecyclerView.ViewHolder,
            preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
            postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        return if (newHolder is CrossfadeViewHolder || newHolder is ThemedItemViewHolder) {
            // Both holders are reported finished at once so RecyclerView can move on from the old
            // one, and returning false tells it there is no pending animation to run.
            dispatchAnimationFinished(oldHolder)
            dispatchAnimationFinished(newHolder)
            false
        } else {
            super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
    }
}
