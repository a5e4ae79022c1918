/*
 * Binds a StaticHeader row: it loads the image through Picasso, sets the title and description,
 * and sends the bound header to the click function when tapped.
 */
package app.settings.viewholder

import app.settings.adapter.SettingsAdapter
import com.lanvora.toolbar.sdk.features.settings.view.StaticHeaderClickFunction
import com.squareup.picasso.Picasso
import databinding.HeaderItemBinding
import settings.ui.SettingsListItem

class StaticHeaderViewHolder(
    val binding: HeaderItemBinding,
    val picasso: Picasso,
    val staticHeaderClick: StaticHeaderClickFunction,
): SettingsAdapter.ItemViewHolder<SettingsListItem>(binding.root) {

    /**
     * The listener is set once and the lambda reads item at tap time; the cast throws unless the
     * last bind stored a StaticHeader.
     */
    init {
        binding.root.setOnClickListener(
            { staticHeaderClick(item as SettingsListItem.StaticHeader) }
        )
    }

    override fun bind(listItem: SettingsListItem) {
        item = listItem as SettingsListItem.StaticHeader

        picasso.load(listItem.imageUrl).into(binding.image)
        binding.title.text = listItem.title
        binding.description.text = listItem.description
    }

    companion object {
        const val TYPE_HEADER = 0
    }
}
