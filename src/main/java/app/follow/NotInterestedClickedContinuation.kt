/*
 * Marks a category as not interesting inside an orbit intent. It calls postEvent on the
 * repository, tracks c_content_not_interested, and reduces the state. It then posts
 * FollowContentEmptyState, which FollowContentView turns into onNotInterestedClick.
 */
package app.follow

import analytics.AnalyticsEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

suspend fun SimpleSyntax<FollowContentViewState, ActionsCallback>.notInterestedClicked(
    viewModel: FollowContentViewModel,
    categoryId: String,
    moduleId: String,
    screen: String,
    layoutType: String,
    title: String,
) {
    viewModel.repository.postEvent(categoryId)
    val data = buildMap {
        put("screen", screen)
        put("layout_type", layoutType)
        put("category_id", categoryId)
        put("title", title)
        if (moduleId.isNotEmpty()) put("module_id", moduleId)
    }
    viewModel.analytics.track(AnalyticsEvent("c_content_not_interested", data))
    reduce { FollowContentViewState.copy(state, false, false, 1) }
    postSideEffect(FollowContentEmptyState.INSTANCE)
}
