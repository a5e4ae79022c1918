/*
 * Binds the full-width search bar entry: alpha through the base class, then its icon and label
 * when present. Clicks on it reach a callback that does nothing.
 */
package appssettings.list

import app.binding.ConstraintHolderBinding
import app.model2.ToolbarItem

import com.squareup.picasso.Picasso

internal class TextViewHolder(
    val binding: ConstraintHolderBinding,
    private val picasso: Picasso
) : SettingsListAdapter.BaseItemViewHolder<ToolbarItem>(binding, EmptyItemClickAction) {
    override fun bind(item: ToolbarItem, previousItem: ToolbarItem?) {
        item as ToolbarItem.ToolbarSearchBar

        super.bind(item, previousItem)

        binding.presenter.apply {
            // A null iconUrl or label leaves whatever the recycled view already shows.
            item.iconUrl?.let {
                picasso.load(it).into(icon)
            }
            item.label?.let {
                label.text = it
            }
        }
    }

    override fun setItemAlpha(alpha: Float) {
        binding.root.alpha = alpha
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Passed to the base constructor, so root clicks on this holder have no effect.
         */
        private object EmptyItemClickAction: Function1<ToolbarItem, Unit> {
            override fun invoke(p1: ToolbarItem) {}
        }
    }
}
