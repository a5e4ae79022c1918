/*
 * Turns a category click into a MoveToCategoryScreen side effect, passing name before id, without
 * touching state.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

internal suspend fun FlowScope<ReadViewState, ReadAction>.onCategoryClicked(categoryId: String, categoryName: String) {
    postSideEffect(MoveToCategoryScreen(categoryName, categoryId))
}
