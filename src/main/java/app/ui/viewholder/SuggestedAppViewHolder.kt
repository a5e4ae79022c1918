/*
 * Binds one suggested-app row: the icon and label come from its action item, and updateSelection
 * draws the selection state from isSelected and selectedItemID. Click listeners for the row and
 * for the selection icon are attached once per holder and read its current item, so they stay
 * correct after recycling.
 */
package app.ui.viewholder

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.binding.SuggestedAppBinding
import app.model2.Section
import com.squareup.picasso.Picasso
import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsToggleHandler
import com.lanvora.toolbar.sdk.features.appssettings.view.SuggestedAppClickedFunction

class SuggestedAppViewHolder(
    private val binding: SuggestedAppBinding,
    private val picasso: Picasso,
    val clickListener: SuggestedAppClickedFunction,
    val iconSelectionClickListener: AppsSettingsToggleHandler,
) : AppsAdapter.BaseViewHolder<Section.SuggestedApp>(view = binding.root) {
    
    private val resources = binding.root.resources
    
    init {
        binding.root.setOnClickListener(ItemClickListener(this))
        binding.selectionIcon.setOnClickListener(IconSelectionClickListener(this))
    }
    
    companion object {
        val VIEW_TYPE = R.layout.suggested_app
    }
    
    override fun bind(item: Section.SuggestedApp) {
        super.bind(item)
        updateSelection()
        val actionItem = item.actionItem
        picasso.load(actionItem.iconUrl)
            .into(binding.icon)
        binding.title.setText(actionItem.label)
    }
    
    override fun bindPayloads(
        item: Section,
        payloads: ArrayList<DiffCallback.Payload>,
    ) {
        // A payload bind also does a full bind first, so the icon and label are reloaded as well.
        bind(item as Section.SuggestedApp)
        
        if (payloads.contains(DiffCallback.Payload.APP_SELECTED_ITEM) ||
            payloads.contains(DiffCallback.Payload.APP_SELECTED)
        ) {
            updateSelection()
        }
    }
    
    /**
     * Reads the bound item, so this must run only after bind has set it.
     */
    fun updateSelection() {
        val selectedItemId = item.selectedItemID
        
        // The not-selected alpha applies only when an item is chosen, this item is marked
        // selected, and its id differs from the chosen one; for example, selectedItemID 5, id 3
        // and isSelected true give the not-selected alpha, and a null selectedItemID gives the
        // selected alpha.
        binding.root.alpha = ResourcesCompat
            .getFloat(
                resources,
                when (selectedItemId != null) {
                    true -> {
                        if (item.id != selectedItemId && item.isSelected) {
                            R.dimen.suggested_app_item_not_selected_alpha
                        } else {
                            R.dimen.suggested_app_item_selected_alpha
                        }
                    }
                    else -> R.dimen.suggested_app_item_selected_alpha
                },
            )
        
        // The icon shows when any item is chosen or this one is selected, and its selected state
        // mirrors isSelected.
        binding.selectionIcon.isVisible = selectedItemId != null || item.isSelected
        binding.selectionIcon.isSelected = item.isSelected
        
        // A resource id of 0 clears the background; the highlight appears only when the item is
        // selected and its id equals selectedItemID.
        binding.container.setBackgroundResource(
            when {
                !item.isSelected -> 0
                
                item.id != selectedItemId -> 0
                
                else -> R.drawable.suggested_app_selection_bg
            },
        )
    }
}
