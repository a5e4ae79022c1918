/*
 * Side effect that opens a URL in a custom tab, dark by default.
 */
package app.category

data class OpenOnCustomTab(val isDarkTheme: Boolean = true, val url: String) : CategoryEvent()
