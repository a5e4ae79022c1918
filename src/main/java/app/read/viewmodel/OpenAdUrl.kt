/*
 * Posts a side effect asking the UI to open the ad URL in a custom tab.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

internal suspend fun FlowScope<ReadViewState, ReadAction>.openAdUrl(url: String) {
    postSideEffect(OpenOnCustomTab(url = url))
}
