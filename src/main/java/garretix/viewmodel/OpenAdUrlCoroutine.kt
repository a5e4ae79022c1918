/*
 * Posts a side effect that opens the ad URL in a custom tab.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.openAdUrl(url: String) {
    postSideEffect(OpenOnCustomTab(url))
}
