/*
 * Binds an empty slot: sets alpha through the base class, then draws a tinted placeholder whose
 * image and tint differ when the slot is selected. It may also show the tooltip balloon next to
 * the image. The balloon appears only when the item's isInitTooltipShown flag is true, and the
 * adapter position decides whether it sits above or below.
 */
package appssettings.list

import com.lanvora.toolbar.sdk.R
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import app.binding.ConstraintImageBinding
import app.model2.ToolbarItem

import com.skydoves.balloon.Balloon as TooltipBalloon

import theme.ColorResolver

import com.lanvora.toolbar.sdk.features.appssettings.view.ToolbarItemClickedFunction

internal class TooltipViewHolder(
    val binding: ConstraintImageBinding,
    val tooltip: TooltipBalloon,
    itemClickListener: ToolbarItemClickedFunction
) : SettingsListAdapter.BaseItemViewHolder<ToolbarItem>(binding, itemClickListener) {
    override fun bind(item: ToolbarItem, previousItem: ToolbarItem?) {
        item as ToolbarItem.EmptySlot
        super.bind(item, previousItem)

        val selectedColor = ColorResolver.resolveColor(R.attr.app_tooltipTextColor, binding.root)
        val backgroundColor = ContextCompat.getColor(binding.root.context, R.color.app_white_80)

        val imageView = binding.imageView

        val isSelected = item.isSelected
        if (isSelected) {
            imageView.setImageResource(R.drawable.app_ic_tl_backgrand_new_layout)
            imageView.imageTintList = ColorStateList.valueOf(selectedColor)
        } else {
            imageView.setImageResource(R.drawable.app_ic_tl_backgrand)
            imageView.imageTintList = ColorStateList.valueOf(backgroundColor)
        }

        // Returns early while isInitTooltipShown is false, so no balloon is shown for that bind.
        if (!item.isInitTooltipShown) {
            return
        }
        val position = adapterPosition
        val tooltip = tooltip
        // Positions 0 to 3 show the balloon above the image, and 4 and up below it; for example,
        // position 2 shows it above and position 5 below.
        if (position < 4) {
            // post queues the call on the view's message queue, so it runs after bind returns.
            imageView.post { tooltip.showAlignTop(imageView) }
        } else {
            imageView.post { tooltip.showAlignBottom(imageView) }
        }
    }

    override fun setItemAlpha(alpha: Float) {
        binding.imageView.alpha = alpha
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
