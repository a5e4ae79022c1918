/*
 * Turns a category click into one side effect that moves to the category screen, passing the name
 * before the id, with no state change or analytics.
 */
package app.briefings6

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

internal class OnCategoryClicked(
    val categoryId: String,
    private val categoryName: String
) : suspend (FlowScope<BriefingsViewState, BriefingsAction>) -> Unit {
    override suspend operator fun invoke(scope: FlowScope<BriefingsViewState, BriefingsAction>) {
        scope.postSideEffect(
            MoveToCategoryScreen(
                categoryName,
                categoryId
            )
        )
    }
}
