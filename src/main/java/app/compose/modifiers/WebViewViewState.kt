/*
 * Immutable screen state; a null id marks a plain page.
 */
package app.compose.modifiers

data class WebViewViewState(
    val title: String,
    val isDarkTheme: Boolean,
    val isBackArrowButton: Boolean,
    val url: String,
    val predefinedContentId: String?
)
