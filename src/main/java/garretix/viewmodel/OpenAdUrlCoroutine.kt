package garretix.viewmodel

internal suspend fun FlowScope<GarretixViewEvent, GarretixAction>.openAdUrl(url: String) {
    emit(OpenOnCustomTab(url))
}
