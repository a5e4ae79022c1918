/*
 * Resolves the screen title. A non-empty categoryId goes to the ResetAdCategoryTitle reducer.
 * Otherwise the first cache-first emission of categories is searched for the id in the view
 * model's category args.
 */
package app.category

import app.result3.DomainResult
import app.result3.FetchPolicy
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Action: Fetch category title from data layer
 */
internal class GetCategoryTitleContinuation(
    private val categoryId: String,
    private val viewModel: CategoryViewModel,
) {
    suspend operator fun invoke(scope: SimpleSyntax<CategoryViewState, CategoryEvent>) {
        if (categoryId.isNotEmpty()) {
            scope.reduce(ResetAdCategoryTitle(categoryId))
        } else {
            val categories = viewModel.categoriesRepository.getCategories(FetchPolicy.CACHE_FIRST)
            val categoriesResult = categories.first()

            when (categoriesResult) {
                is DomainResult.Success.Value -> {
                    // The lookup uses categoryArgs.categoryId, not the constructor's categoryId.
                    // No match leaves the title unchanged, while a failure, empty or null result
                    // only tracks a feed error.
                    val category = categoriesResult.value.firstOrNull { it.id == viewModel.categoryArgs.categoryId }
                    category?.let { scope.reduce { state.copy(title = it.name) } }
                }
                is DomainResult.Failure,
                is DomainResult.Success.Empty,
                null -> viewModel.analytics.trackFeedError()
            }
        }
    }
}
