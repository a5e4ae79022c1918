/*
 * Binds an editors'-choice section row: it shows or hides the container, sets the title, and hands
 * the section's items to a nested list adapter.
 */
package app.ui.viewholder

import androidx.core.view.isVisible
import app.binding.EditorsChoiceBinding
import app.model2.Section
import com.lanvora.toolbar.sdk.R
import feed.editors.EditorsChoiceAdapter

class AppListViewHolder(
    private val binding: EditorsChoiceBinding,
    private val editorsChoiceAdapter: EditorsChoiceAdapter,
) : AppsAdapter.BaseViewHolder<Section.EditorsChoiceSection>(view = binding.root) {
    
    companion object {
        val VIEW_TYPE = R.layout.editors_choice
    }
    
    override fun bind(item: Section.EditorsChoiceSection) {
        super.bind(item)
        binding.apply {
            container.isVisible = item.isVisible
            title.setText(item.name)
            // AppsAdapter passes its one editorsChoiceAdapter to every AppListViewHolder it
            // creates, so each bind reattaches that same instance and replaces its list.
            recyclerView.adapter = editorsChoiceAdapter
            editorsChoiceAdapter.submitList(item.items)
        }
    }
}
