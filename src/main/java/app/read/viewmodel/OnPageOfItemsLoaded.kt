/*
 * After a page of items loads, sets deleteSmarticles to true only when the engagement host is
 * enabled and shows Content; otherwise state stays as is.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

internal suspend fun FlowScope<ReadViewState, ReadAction>.onPageOfItemsLoaded() {
    if (state.engagementHostViewState.isEnabled && (state.engagementHostViewState.viewState as? ViewState.Content != null))
        reduce { state.copy(deleteSmarticles = true) }
}
