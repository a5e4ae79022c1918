package garretix.viewmodel

/**
 * Navigation event that opens a url in a custom tab with an explicit theme flag.
 */
data class OpenOnCustomTab(
    val isDarkTheme: Boolean,
    val url: String,
) : NavigateEvent() {
    // Custom tabs always open with the dark theme.
    constructor(url: String) : this(true, url)
}
