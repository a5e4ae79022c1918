/*
 * Toggles a category's follow status inside an orbit intent: the new value is the negation of the
 * state's isFollowing, tracked as a c_content_follow event, passed to the repository's
 * fetchConfig, then reduced into the state.
 */
package app.follow

import analytics.AnalyticsEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

suspend fun SimpleSyntax<FollowContentViewState, ActionsCallback>.followButtonClicked(
    viewModel: FollowContentViewModel,
    categoryId: String,
    layoutType: String,
    moduleId: String,
    screen: String,
) {
    val follow = !state.isFollowing
    val status = if (follow) "following" else "unfollow"
    val data = buildMap {
        put("screen", screen)
        put("layout_type", layoutType)
        put("category_id", categoryId)
        put("status", status)
        // An empty module id leaves the key out of the event rather than sending a blank value.
        if (moduleId.isNotEmpty()) put("module_id", moduleId)
    }
    viewModel.analytics.track(AnalyticsEvent("c_content_follow", data))
    viewModel.repository.fetchConfig(categoryId, follow)
    reduce { FollowContentViewState.copy(state, follow, false, 2) }
}
