/*
 * Toggles the selection of a tapped news category. The matching item in the current list is
 * replaced by a copy with isSelected flipped, and the list is re-sorted with ItemComparatorSecond.
 * A reducer then rebuilds the state from that list and its selected count.
 */
package com.lanvora.toolbar.sdk.features.zalmebex.view

import app.evtaria.ArticlesPageReducer
import app.evtaria.ItemComparatorSecond
import app.evtaria.ZalmeBexViewModel
import app.zalmebex.model.NewsCategoryModel

internal class NewsCategorySelectionHandler(
  private val viewModel: ZalmeBexViewModel
) : (NewsCategoryModel) -> Unit {
  override fun invoke(category: NewsCategoryModel) {
    // If no item in the list has the category's id, the method returns and the state is left
    // unchanged.
    val existingCategory = viewModel.state.value.itemList.find { it.id == category.id } ?: return
    val categories = viewModel.state.value.itemList.toMutableList()
    categories.remove(existingCategory)
    // The toggled copy is appended to the end of the list, and the sort that follows decides its
    // final position.
    categories.add(existingCategory.copy(isSelected = !existingCategory.isSelected))
    val sortedCategories = categories.sortedWith(
      ItemComparatorSecond<NewsCategoryModel>(),
    )
    viewModel.mutableState.value = ArticlesPageReducer(
      viewModel = viewModel,
      sortedCategories,
      sortedCategories.count { it.isSelected },
    ).invoke(viewModel.mutableState.value)
  }
}
