/*
 * Loads the paged feed for the category id held in state and stores it through the GetFeedSuccess
 * reducer.
 */
package app.category

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Action: Fetch feed for category
 */
internal class GetCategoryFeedContinuation(
    private val viewModel: CategoryViewModel,
) {
    suspend operator fun invoke(scope: SimpleSyntax<CategoryViewState, CategoryEvent>) {
        val categoryId = scope.state.categoryId

        val feedResult = viewModel.navigationHelper.fetchModularFeed(categoryId)

        // Caching in viewModelScope lets later collectors replay the loaded pages instead of
        // reloading them.
        val sharedFlow = feedResult.cachedIn(viewModel.viewModelScope)

        scope.reduce(GetFeedSuccess(sharedFlow))
    }
}
