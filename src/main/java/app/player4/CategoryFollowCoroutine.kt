/*
 * Suspending task that asks the view model's analytics flow to follow one category by its external
 * id and type.
 */
package app.player4

import com.torsano.domain.entities.StorytellerCategory
import kotlinx.coroutines.CoroutineScope

internal class CategoryFollowCoroutine(
    private val viewModel: ClipViewModel,
    private val category: StorytellerCategory,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categoryId = category.externalId
        // A missing type is sent as an empty string instead of stopping the call.
        val categoryType = category.type ?: ""

        // Without an external id the task returns early and nothing is followed.
        viewModel.analyticsRepository.flow.followCategory(
            categoryId = categoryId ?: return,
            categoryType = categoryType
        )
    }
}
