/*
 * Tells ListAdapter how Section lists differ: identity uses a key per subtype, content uses
 * equality, and for suggested apps it reports which selection fields changed as payloads that
 * AppsAdapter reads.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.DiffUtil
import app.model2.Section

class DiffCallback : DiffUtil.ItemCallback<Section>() {
    
    /**
     * Items of different subtypes never match; items of the same subtype match on id, message or
     * name, so two banners with equal messages count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: Section,
        newItem: Section,
    ): Boolean {
        when {
            oldItem is Section.SuggestedApp && newItem is Section.SuggestedApp -> {
                return oldItem.id == newItem.id
            }
            
            oldItem is Section.InfoBanner && newItem is Section.InfoBanner -> {
                return oldItem.message == newItem.message
            }
            
            oldItem is Section.EditorsChoiceSection && newItem is Section.EditorsChoiceSection -> {
                return oldItem.name == newItem.name
            }
            
            oldItem is Section.AppCategory && newItem is Section.AppCategory -> {
                return oldItem.name == newItem.name
            }
            
            else -> {
                return false
            }
        }
    }
    
    override fun areContentsTheSame(
        oldItem: Section,
        newItem: Section,
    ): Boolean {
        // Depends on Section's equals; ListAdapter calls getChangePayload when items match here on
        // identity but not on content.
        return oldItem == newItem
    }
    
    override fun getChangePayload(
        oldItem: Section,
        newItem: Section,
    ): Any? {
        // An empty list is returned for non-SuggestedApp items or changes to other fields, and
        // AppsAdapter then does a full bind; if only isSelected flips, the result is
        // [APP_SELECTED], and if both fields change it is [APP_SELECTED, APP_SELECTED_ITEM].
        val list = mutableListOf<DiffCallback.Payload>()
        
        if (oldItem is Section.SuggestedApp && newItem is Section.SuggestedApp && oldItem.isSelected != newItem.isSelected) {
            list.add(DiffCallback.Payload.APP_SELECTED)
        }

        if (oldItem is Section.SuggestedApp && newItem is Section.SuggestedApp && oldItem.selectedItemID != newItem.selectedItemID) {
            list.add(DiffCallback.Payload.APP_SELECTED_ITEM)
        }
        
        return list
    }
    
    enum class Payload {
        APP_SELECTED_ITEM,
        APP_SELECTED,
    }
}
