/*
 * Switches the state to its loading placeholder through a MidnightCalendarMapper reducer, then
 * sets the ad manager's type to READ, in that order.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import data.remote.FeedItemType
import app.gamification3.MidnightCalendarMapper

internal suspend fun FlowScope<ReadViewState, ReadAction>.showLoadingPlaceholder(viewModel: ReadViewModel) {
    reduce(MidnightCalendarMapper(1))
    viewModel.adManager.setType(FeedItemType.READ)
}
