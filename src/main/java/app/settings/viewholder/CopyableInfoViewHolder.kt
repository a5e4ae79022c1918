/*
 * Shows one SettingsInfo row as a label and a value, hands the bound item to the copy function
 * when the row is tapped, and hides the row's content while the item is collapsed.
 */
package app.settings.viewholder

import android.view.View
import androidx.core.view.children
import app.settings.adapter.SettingsAdapter
import com.lanvora.toolbar.sdk.features.settings.view.CopyToClipboardFunction
import databinding.CopyItemBinding
import settings.ui.SettingsListItem

class CopyableInfoViewHolder(
    val binding: CopyItemBinding,
    val copyToClipboard: CopyToClipboardFunction,
): SettingsAdapter.ItemViewHolder<SettingsListItem>(binding.root) {

    /**
     * The listener is set once and reads item at tap time, so each tap acts on whatever the latest
     * bind stored.
     */
    init {
        binding.root.setOnClickListener(
            { copyToClipboard(item as SettingsListItem.SettingsInfo) }
        )
    }

    override fun bind(listItem: SettingsListItem) {
        item = listItem as SettingsListItem.SettingsInfo

        binding.label.setText(listItem.labelRes)
        binding.value.setText(listItem.value)

        val root = binding.root

        root.children.forEach { child ->
            child.visibility = if (listItem.isCollapsed) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val TYPE_COPY = 0
    }
}
