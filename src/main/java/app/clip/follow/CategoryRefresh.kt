/*
 * Unfollows the view model's category through the repository flow; a category without an external
 * id is skipped and nothing is sent.
 */
package app.clip.follow

internal class CategoryRefresh(
    private val viewModel: CategoryViewModel,
) {

    suspend fun refresh() {
        viewModel.category.externalId?.let {
            viewModel.repository.flow.unfollowCategory(
                categoryId = it,
                categoryType = viewModel.category.type,
            )
        }
    }
}
