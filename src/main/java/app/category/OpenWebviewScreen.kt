/*
 * Side effect that opens a titled URL in a web view, dark by default.
 */
package app.category

data class OpenWebviewScreen(val title: String, val isDarkTheme: Boolean = true, val url: String) : CategoryEvent()
