package app.briefings6

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

class OnCategoryClicked(
    val categoryId: String,
    private val categoryName: String
) : suspend FlowScope<BriefingsViewState>.() -> Unit {
    /**
     * Pure navigation: no state change or analytics, just the category id and display name handed
     * to the side effect.
     */
    override suspend operator fun invoke(scope: FlowScope<BriefingsViewState>) {
        scope.postSideEffect(
            MoveToCategoryScreen(
                categoryId,
                categoryName
            )
        )
    }
}
