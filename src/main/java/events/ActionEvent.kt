package events

/**
 * What the user is doing with the app when a wake-up push arrives: NONE while no screen of the app
 * is started, APP_OPEN while one is (the open app keeps its own remote config fresh, so the wake-up
 * handling refetches it only on NONE). Written from its caller, IContentFirebaseMessagingService.
 */
enum class ActionEvent {
    NONE,
    APP_OPEN,
}
