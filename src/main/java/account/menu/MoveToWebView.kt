/*
 * Side effect asking the view to open a web page, dark themed by default.
 */
package account.menu

internal data class MoveToWebView(
    val title: String,
    val isDarkTheme: Boolean = true,
    val url: String,
) : NestedMenuAction()
