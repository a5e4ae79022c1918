/*
 * Pairs a button label with the url it opens, passing the label to ItemTemplate and returning it
 * from title(); equality and hash use both fields.
 */
package app.feed.model

public data class WebViewButton(
    val label: String,
    val url: String
) : ItemTemplate(label) {

    override fun title(): String = label

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewButton) return false

        if (label != other.label) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    /**
     * Prints the prefix WebView rather than the class name.
     */
    override fun toString(): String {
        return "WebView(label=$label, url=$url)"
    }
}
