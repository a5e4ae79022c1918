/*
 * Binds a SettingsLink row to its label and passes the bound link to the URL handler when tapped;
 * while the item is collapsed, every child of the root is hidden.
 */
package app.settings.viewholder

import android.view.View
import androidx.core.view.children
import app.settings.adapter.SettingsAdapter
import com.lanvora.toolbar.sdk.features.settings.view.UrlOpenHandler
import databinding.InfoItemBinding
import settings.ui.SettingsListItem

class InfoRowViewHolder(
    val binding: InfoItemBinding,
    val itemClick: UrlOpenHandler,
): SettingsAdapter.ItemViewHolder<SettingsListItem>(binding.root) {

    init {
        binding.root.setOnClickListener(
            { itemClick(item as SettingsListItem.SettingsLink) }
        )
    }

    override fun bind(listItem: SettingsListItem) {
        item = listItem as SettingsListItem.SettingsLink

        binding.label.setText(listItem.label)

        val root = binding.root

        // Only the children change visibility here; the root keeps its own visibility, unlike in
        // the toggle row.
        root.children.forEach { child ->
            child.visibility = if (listItem.isCollapsed) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val TYPE_INFO = 0
    }
}
