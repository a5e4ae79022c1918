/*
 * Applies the new load state through ApplyBannerConfig first. Then, if a refresh was running and
 * loading ended as LOADED or ERROR, it clears the refreshing flag. That check reads the state
 * after the first reduce.
 */
package app.category

import status.time.LoadState
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Action: Set feed loading state
 */
internal class SetFeedLoadingStateContinuation(
    private val loadingState: LoadState,
) {
    suspend operator fun invoke(scope: SimpleSyntax<CategoryViewState, CategoryEvent>) {
        scope.reduce(ApplyBannerConfig(loadingState) as (IntentContext<CategoryViewState>) -> CategoryViewState)
        if (scope.state.isRefreshing &&
            (loadingState == LoadState.LOADED || loadingState == LoadState.ERROR)
        ) {
            scope.reduce(ResetFeedIsRefreshing())
        }
    }
}
