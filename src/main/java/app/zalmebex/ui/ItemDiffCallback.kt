/*
 * Tells DiffUtil that two categories are the same row when their ids match. A row is rebound only
 * when the old and new models are not equal.
 */
package app.zalmebex.ui

import androidx.recyclerview.widget.DiffUtil
import app.zalmebex.model.NewsCategoryModel

/**
 * Callback that calculates the difference between two items.
 */
internal class ItemDiffCallback : DiffUtil.ItemCallback<NewsCategoryModel>() {

    override fun areItemsTheSame(oldItem: NewsCategoryModel, newItem: NewsCategoryModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NewsCategoryModel, newItem: NewsCategoryModel): Boolean {
        return oldItem == newItem
    }
}
