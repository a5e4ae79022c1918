package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

internal suspend fun FlowScope<GarretixViewEvent, GarretixAction>.openAdUrl(url: String) {
    emit(OpenOnCustomTab(url))
}
