package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.model.CheckItems

internal class ClipDiffCallback : DiffUtil.ItemCallback<CheckItems>() {
    override fun areContentsTheSame(
        oldItem: CheckItems,
        newItem: CheckItems
    ): Boolean {
        // Content equality falls back to equals on the whole item.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: CheckItems, newItem: CheckItems): Boolean {
        // Items are identified by label alone; two entries with equal labels are treated as the
        // same row.
        return oldItem.label == newItem.label
    }
}
