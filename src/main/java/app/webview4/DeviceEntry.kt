package app.webview4

/**
 * The one-shot events the link screen's view model posts to its activity; EXIT closes the screen.
 */
enum class DeviceEntry {
    EXIT
}
