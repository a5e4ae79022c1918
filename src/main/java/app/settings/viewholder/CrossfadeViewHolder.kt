/*
 * Binds a collapsible Header row: it loads the image with Picasso, sets the title and crossfades
 * two indicators to show the collapsed or expanded state, and a tap passes the bound Header to the
 * click function.
 */
package app.settings.viewholder

import app.settings.adapter.SettingsAdapter
import com.lanvora.toolbar.sdk.features.settings.view.CollapsableHeaderClickFunction
import com.squareup.picasso.Picasso
import databinding.CrossfadeItemBinding
import settings.ui.SettingsListItem

class CrossfadeViewHolder(
    val binding: CrossfadeItemBinding,
    val itemClick: CollapsableHeaderClickFunction,
    val picasso: Picasso,
): SettingsAdapter.ItemViewHolder<SettingsListItem>(binding.root) {

    init {
        binding.root.setOnClickListener { itemClick(item as SettingsListItem.Header) }
    }

    override fun bind(listItem: SettingsListItem) {
        // Only Header items are accepted; the cast throws for any other type.
        item = listItem as SettingsListItem.Header
        picasso.load(listItem.imageUrl).into(binding.image)

        // Each bind first snaps both indicators to the opposite state and then animates to the new
        // one, so every rebind replays the crossfade; the incoming indicator fades in over 400 ms
        // while the outgoing one fades out over 250 ms.
        if (listItem.isCollapsed) {
            binding.collapsedIndicator.apply {
                alpha = 0f
            }
            binding.expandedIndicator.apply {
                alpha = 1f
            }

            binding.collapsedIndicator.animate().alpha(1f).setDuration(400L)
            binding.expandedIndicator.animate().alpha(0f).setDuration(250L)
        } else {
            binding.collapsedIndicator.apply {
                alpha = 1f
            }
            binding.expandedIndicator.apply {
                alpha = 0f
            }

            binding.expandedIndicator.animate().alpha(1f).setDuration(400L)
            binding.collapsedIndicator.animate().alpha(0f).setDuration(250L)
        }

        binding.title.text = listItem.title
    }

    companion object {
        const val TYPE_IMAGE = 0
    }
}
