/*
 * Holds the immutable UI state for selecting news categories: display texts, the current and last
 * loaded item lists, and selection counts.
 */
package app.evtaria

import app.zalmebex.model.NewsCategoryModel

data class ZalmeBexState(
    val imageUrl: String = "",
    val description: String = "",
    val itemList: List<NewsCategoryModel> = emptyList(),
    val previousItemList: List<NewsCategoryModel> = emptyList(),
    val warningIconUrl: String = "",
    val warningMessage: String = "",
    val selectAllOptionText: String = "",
    val deselectAllOptionText: String = "",
    val leftActionLabel: String = "",
    val rightActionLabel: String = "",
    val totalNumberOfItems: Int = 0,
    val selectedNumberOfItems: Int = 0,
    val allCategoriesSelected: Boolean = false,
    val areActionButtonsEnabled: Boolean = false,
    val isSettingsFromHostApp: Boolean = false
) {
    /**
     * Counts selected items in itemList on each read rather than using selectedNumberOfItems, so
     * it follows edits to the list; with 2 items selected it returns true.
     */
    val hasFewerThanThreeSelectedItems: Boolean
        get() = itemList.filter { it.isSelected }.size < 3
}
