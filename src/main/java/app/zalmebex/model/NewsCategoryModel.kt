package app.zalmebex.model

/**
 * One news category row: the topic id, its display title and image, and whether it is selected.
 */
data class NewsCategoryModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val isSelected: Boolean,
) {
    /** The key that ItemComparatorFirst and ItemComparatorSecond order the category list by: its title. */
    @JvmField val sortKey: String = title
}
