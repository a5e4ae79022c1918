/*
 * Side effect asking the screen to open a web page with a given title and URL.
 */
package account.settings.viewmodel

class MoveToWebView(val title: String, val url: String) : ViewAction() {
    // Web views are always opened in dark theme.
    val isDarkTheme: Boolean = true

    /**
     * Compares title, theme flag and URL; since the flag is constant, equality in practice rests
     * on title and URL.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveToWebView) return false
        if (title != other.title) return false
        if (isDarkTheme != other.isDarkTheme) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Folds title, theme flag and URL in that order with multiplier 31, covering the same fields
     * as equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isDarkTheme.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoveToWebView(title=$title, isDarkTheme=$isDarkTheme, url=$url)"
    }
}
