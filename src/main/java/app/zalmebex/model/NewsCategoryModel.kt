package app.zalmebex.model

/**
 * One news category row: the topic id, its display title and image, and whether it is selected.
 */
data class NewsCategoryModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val isSelected: Boolean,
)
