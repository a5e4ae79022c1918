package app.feed.model

/**
 * Template whose title is always its label.
 */
data class Default(
    override val label: String,
) : ItemTemplate(
    title = label,
)
