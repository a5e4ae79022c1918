/*
 * Item template whose title is just the label it was built with.
 */
package app.feed.model

data class Default(
    val label: String,
) : ItemTemplate(
    label,
) {
    override fun title(): String = label
}
