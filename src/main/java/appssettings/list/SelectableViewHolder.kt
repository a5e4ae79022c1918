/*
 * Binds an app entry in the settings list: loads its icon with Picasso, outlines it when selected,
 * and shows or hides the remove icon and overlay. bind does the full update after the base class
 * has set item, previousItem and alpha. bindWithPayloads rebinds, then applies visibility and
 * stroke again when the selected-item payload is present. Taps on the remove icon go to the
 * removal callback, and taps on the root go through the base class's click listener.
 */
package appssettings.list

import com.lanvora.toolbar.sdk.R
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible

import app.binding.SelectableItemBinding
import app.model2.ToolbarItem

import theme.ColorResolver

import com.squareup.picasso.Picasso

import com.lanvora.toolbar.sdk.features.appssettings.view.ToolbarItemClickedFunction
import com.lanvora.toolbar.sdk.features.appssettings.view.ToolbarItemRemovedFunction

internal class SelectableViewHolder(
    val binding: SelectableItemBinding,
    private val picasso: Picasso,
    itemRemovedListener: ToolbarItemRemovedFunction,
    itemClickListener: ToolbarItemClickedFunction
) : SettingsListAdapter.BaseItemViewHolder<ToolbarItem>(binding, itemClickListener) {
    init {
        // Set once per holder; since the listener reads item when tapped, it always removes the
        // item bound last.
        binding.icon.setOnClickListener(RemoveClickListener(itemRemovedListener, this))
    }

    override fun bind(item: ToolbarItem, previousItem: ToolbarItem?) {
        // Throws ClassCastException for any other item type; the adapter routes only ToolbarApp
        // items to this holder's view type.
        item as ToolbarItem.ToolbarApp
        super.bind(item, previousItem)
        picasso.load(item.actionItem.iconUrl).into(binding.imageView)
        val isSelected = item.isSelected
        // Selected items get the themed tooltip text color as outline, and others get a
        // transparent one, which hides the stroke.
        val color = if (isSelected) {
            ColorResolver.resolveColor(R.attr.app_tooltipTextColor, binding.root)
        } else {
            ContextCompat.getColor(binding.root.context, android.R.color.transparent)
        }
        binding.imageView.strokeColor = ColorStateList.valueOf(color)

        updateVisibility(item, previousItem)
    }

    override fun bindWithPayloads(
        item: ToolbarItem,
        previousItem: ToolbarItem?,
        payloads: ArrayList<Any>
    ) {
        item as ToolbarItem.ToolbarApp

        bind(item, previousItem)

        if (payloads.contains(ItemDiffCallback.ItemChangeType.SELECTED_ITEM)) {
            updateVisibility(item, previousItem)

            val isSelected = item.isSelected
            val color = if (isSelected) {
                ColorResolver.resolveColor(R.attr.app_tooltipTextColor, binding.root)
            } else {
                ContextCompat.getColor(
                    binding.root.context,
                    android.R.color.transparent
                )
            }
            binding.imageView.strokeColor = ColorStateList.valueOf(color)
        }
    }

    override fun setItemAlpha(alpha: Float) {
        binding.imageView.alpha = alpha
        binding.overlay.alpha = alpha
    }

    /**
     * isInvisible keeps the views' layout space. Example: a non-fixed app that is not selected,
     * whose selected id points to an EmptySlot, shows the overlay but no remove icon; a fixed app
     * shows neither.
     */
    private fun updateVisibility(item: ToolbarItem.ToolbarApp, previousItem: ToolbarItem?) {
        binding.overlay.isInvisible = item.actionItem.isFixed
        binding.icon.isInvisible =
            item.actionItem.isFixed || (!item.isSelected && previousItem is ToolbarItem.EmptySlot)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
