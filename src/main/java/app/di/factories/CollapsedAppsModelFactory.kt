/*
 * Builds the home screen's action items for slot indexes 1 to count. Each slot takes its matching
 * remote entity when one exists and a placeholder from EmptyActionItemFactory otherwise. An index
 * with no PrimaryActionItem leaves no slot.
 */
package app.di.factories

import appsmenu.models.PrimaryActionItem
import app.entity.ActionItemEntity
import app.factory.ItemFinder
import app.homeitems.HomeItem2
import app.mapper.toActionItem

class CollapsedAppsModelFactory(private val emptyActionItemFactory: EmptyActionItemFactory) {
    fun createActionItems(
        count: Int,
        actions: List<ActionItemEntity>,
        showCollapsed: Boolean,
    ): ArrayList<HomeItem2.ActionItem> {
        val actionItems = arrayListOf<HomeItem2.ActionItem>()

        // A count of zero or less builds nothing and returns an empty list.
        for (i in 1..count) {
            // find the matching PrimaryActionItem
            val type = PrimaryActionItem.values().firstOrNull { index -> index.itemIndex == i }?:continue
            val layout = type.toActionItemLayout()
            // use the remote entity if there is one, else build an empty one
            val actionItem =
                ItemFinder.findById(i, actions)
                    ?.toActionItem(layout)?: emptyActionItemFactory.createAppSettingsItem(layout, i)

            actionItems.add(actionItem)
        }

        // Example: count 3 with showCollapsed false builds slots 1 to 3, then swaps slot 3 for a
        // placeholder with index 3. removeLast always finds an item here, because a type for count
        // means the loop added one for it.
        if (!showCollapsed) {
            val type = PrimaryActionItem.values().firstOrNull { it.itemIndex ==count }?:return actionItems
            val layout = type.toActionItemLayout() ?: return actionItems
            actionItems.removeLast()
            // add the settings item for the last index
            actionItems.add(emptyActionItemFactory.createAppSettingsItem(layout, count))
        }

        return actionItems
    }

}
