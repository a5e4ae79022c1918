/*
 * Binds a SwitchInfo row: the label depends on whether the switch is enabled, the switch reflects
 * isEnabled, and a collapsed item hides both the root and its children.
 */
package app.settings.viewholder

import android.view.View
import androidx.core.view.children
import app.poll.ui.PollClickListener
import app.settings.adapter.SettingsAdapter
import com.lanvora.toolbar.sdk.features.settings.view.SwitchItemClickFunction
import databinding.ToggleItemBinding
import settings.ui.SettingsListItem

class ToggleViewHolder(
    val binding: ToggleItemBinding,
    val itemClick: SwitchItemClickFunction,
): SettingsAdapter.ItemViewHolder<SettingsListItem>(binding.root) {

    override fun bind(listItem: SettingsListItem) {
        item = listItem as SettingsListItem.SwitchInfo

        binding.root.visibility = if (listItem.isCollapsed) View.GONE else View.VISIBLE
        val label: Int = if (listItem.isEnabled) {
            listItem.activeLabelRes
        } else {
            listItem.disabledLabelRes
        }
        binding.label.setText(label)
        // The container gets a new PollClickListener on every bind, built with the current item,
        // so a recycled row never keeps the previous item's listener.
        binding.toggleContainer.setOnClickListener(
            PollClickListener(1, this, listItem)
        )
        binding.toggle.isChecked = listItem.isEnabled

        val root = binding.root

        root.children.forEach { child ->
            child.visibility = if (listItem.isCollapsed) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val TYPE_TOGGLE = 0
    }
}
