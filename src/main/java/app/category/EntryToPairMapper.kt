/*
 * Reducer that clears the refreshing flag and keeps the rest of the state.
 */
package app.category

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ResetFeedIsRefreshing : (SimpleContext<CategoryViewState>) -> CategoryViewState {
    override fun invoke(context: SimpleContext<CategoryViewState>): CategoryViewState = context.state.copy(isRefreshing = false)
}
